/*
 * Returns a device identifier. It gives the telephony device ID when the phone-state permission is
 * granted and that ID is non-empty, and otherwise the secure ANDROID_ID setting. Without the
 * permission, or when any step throws, it returns null.
 */
package com.zalsator.mrys.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.zalsator.mrys.MyApplication;

public class Imei {
    public static String getimei(Context ctx) {
        TelephonyManager tm;
        String deviceId = null;

        try {
            // The telephony service comes from the application context, while the permission check
            // uses the caller's ctx.
            tm = (TelephonyManager) MyApplication.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                } else {
                    deviceId = Settings.Secure.getString(MyApplication.applicationContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    return deviceId;
                }
            }

        } catch (Exception e) {
            // A failure is only logged under tag API, and the method then falls through to return
            // null.
            Log.e("API", e.getMessage());
        }

        return null;
    }
}
