// Stand-in for Umeng share's WeChat callback activity; no WeChat reply ever comes here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
