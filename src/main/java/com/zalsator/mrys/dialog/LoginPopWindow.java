/*
 * Shows a full-screen login popup over a dimmed background; its close button is the popup's own
 * way to dismiss itself, so callers only construct and show it.
 */
package com.zalsator.mrys.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.R;

public class LoginPopWindow extends PopupWindow {
    private View mMenuView;
    TextView close;
    Context ctx;

    public LoginPopWindow(Activity context) {
        super(context);
        ctx = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_login,
                null);
        close = mMenuView.findViewById(R.id.close);
        this.setContentView(mMenuView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input while shown, including the back key.
        this.setFocusable(true);
        // ARGB 0x50000000 is black at alpha 0x50 (80 of 255), a translucent dimming layer behind
        // the layout.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
