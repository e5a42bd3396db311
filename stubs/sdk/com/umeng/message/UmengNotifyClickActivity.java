// Stand-in for Umeng push's notification-tap activity: hands the intent's message to onMessage once, after onResume.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {
    private boolean delivered;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!delivered) {
            delivered = true;
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
