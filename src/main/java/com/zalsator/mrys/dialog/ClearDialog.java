/*
 * Builds a popup from the clear_dialog layout, puts the given title and content into its text
 * views, and routes the cancel and sure buttons to one IsConfirm callback. The window covers its
 * parent at full width and height over a translucent dark backdrop, and is focusable so it takes
 * input while it is shown.
 */
package com.zalsator.mrys.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.R;

/**
 * Full-screen confirm popup; either button dismisses it and reports the choice to the callback.
 */
public class ClearDialog extends PopupWindow {

    public ClearDialog(Context context, String content, String title, final IsConfirm isConfirm) {
        super(context);
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.clear_dialog, null);
        ((TextView) mMenuView.findViewById(R.id.title)).setText(title);
        ((TextView) mMenuView.findViewById(R.id.content)).setText(content);
        mMenuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so the callback sees the popup already closed; cancel
                // reports false here and sure reports true below.
                dismiss();
                isConfirm.isConfirm(false);
            }
        });
        mMenuView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                isConfirm.isConfirm(true);
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB colour: black with alpha 0x50 (80 of 255), so the screen behind is dimmed, not
        // hidden.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
    }

    public interface IsConfirm {
        void isConfirm(boolean isConfirm);
    }
}
