/*
 * Turns a button into a sixty-second countdown. startCountDown cancels any running timer and then
 * shows the seconds left once a second. Both the timer finishing and stopCountDown put back the
 * text the button had when inflated, or a default when it had none.
 */
package uwant.com.mylibrary.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that counts down a minute after a code is sent, then shows its normal text again.
 */
public class CountDownButton extends Button {
    private static final int SECONDS = 60;
    private final String normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalText = getText().length() > 0 ? getText().toString() : "获取验证码";
        setText(normalText);
    }

    public String getNormalText() {
        return normalText;
    }

    public void startCountDown() {
        stopCountDown();
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59 001 ms left shows 60s rather than 59s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(normalText);
            }
        }.start();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setText(normalText);
    }
}
