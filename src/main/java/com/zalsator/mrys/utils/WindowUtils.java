/*
 * Reads the default display's metrics once, when the class loads, through
 * MyApplication.getInstance(), so that instance must already exist. getDesnity returns the cached
 * density.
 */
package com.zalsator.mrys.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zalsator.mrys.MyApplication;

public class WindowUtils {
    public static DisplayMetrics dm=new DisplayMetrics();
    static {
        WindowManager wm = (WindowManager) MyApplication.getInstance()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
    }
    public static float getDesnity(){
        return dm.density;
    }
}
