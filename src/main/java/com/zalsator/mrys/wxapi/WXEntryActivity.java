/*
 * Adds nothing of its own; all behavior is inherited from WXCallbackActivity.
 */
package com.zalsator.mrys.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
