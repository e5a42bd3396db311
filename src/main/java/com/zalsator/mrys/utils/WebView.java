/*
 * The platform WebView under this package's name, offering only the code constructor and the XML
 * inflation constructor.
 */
package com.zalsator.mrys.utils;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
