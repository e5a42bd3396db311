/*
 * Shows the activity_add_alipay layout and nothing more; it has no fields, no click handlers and
 * no network requests.
 */
package com.zalsator.mrys.activity.myreport;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalsator.mrys.R;

public class AddAlipayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alipay);

    }
}
