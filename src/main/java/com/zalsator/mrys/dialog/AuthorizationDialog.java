/*
 * Shows a full-screen popup over a dimmed background whose confirm button runs the caller's
 * listener; the popup stays open until the caller calls dissDialog.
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

public class AuthorizationDialog extends PopupWindow {
    private View mMenuView;
    private TextView sure;
    Context ctx;

    public AuthorizationDialog(Activity context, View.OnClickListener clickListener) {
        super(context);
        ctx = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.authorization_dialog,
                null);
        sure = mMenuView.findViewById(R.id.sure);
        this.setContentView(mMenuView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // The listener is attached unwrapped, so a tap on confirm does not close the popup unless
        // the listener itself calls dissDialog.
        sure.setOnClickListener(clickListener);
        this.setFocusable(true);
        // ARGB 0x50000000 is black at alpha 0x50 (80 of 255, about 31% opaque), which dims the
        // screen behind the layout.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);

    }


    public void dissDialog() {
        this.dismiss();
    }


}
