// Stand-in for ali auth's activity-result hook; its sign-in never starts an activity here, so no result is its own.
package com.ali.auth.third.ui.context;

import android.app.Activity;
import android.content.Intent;

public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
