package uwant.com.mylibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /** Shows nothing without a context: a fragment's request can answer after the user left it. */
    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
