/*
 * Bottom popup with one action button and a cancel button; after it closes, flag tells the caller
 * which one was tapped. init builds the view and sends both buttons to onClick, and setOper
 * relabels the action afterwards.
 */
package uwant.com.mylibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import uwant.com.mylibrary.R;
import uwant.com.mylibrary.utils.Utils;

/**
 * 退出登陆提示窗
 */
public class ExitPopBottom extends BasePopupWindows implements View.OnClickListener {
    /**
     * Reset to 0 in the constructor and set to 1 only by tapping the action, so cancel or any
     * other dismissal leaves it at 0.
     */
    public int flag =0;
    public int type=1;
    String  message;
    TextView oper;

    public ExitPopBottom(Context ctx) {
        super(ctx);
        flag = 0;
    }


    /**
     * Writes to oper, so it needs the view built by init; type is only stored for callers to read.
     * The default label is used when Utils.stringIsNull reports the message as empty.
     */
    public void setOper(String message,int type){
        this.type=type;
        if (!Utils.stringIsNull(message)){
            oper.setText(message);
        }else {
            oper.setText("退出登陆");
        }
    }

    @Override
    protected void init() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.style_pop_anim);
        View view = LayoutInflater.from(ctx).inflate(R.layout.exit_pop, null);
        oper =view.findViewById(R.id.oper);
        oper.setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        this.setContentView(view);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            dismiss();
        } else if (i == R.id.oper) {
            // flag is set before dismiss, so anything that runs on dismissal already sees 1.
            flag = 1;
            dismiss();
        }
    }

}
