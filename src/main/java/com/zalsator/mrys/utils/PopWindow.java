/*
 * A PopupWindow built from a content view, size and focus flag, adding nothing.
 */
package com.zalsator.mrys.utils;

import android.view.View;
import android.widget.PopupWindow;

public class PopWindow extends PopupWindow {

    public PopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
