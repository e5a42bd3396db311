// Stand-in for Umeng share's UMShareAPI: no WeChat here, so sign-in answers with a stand-in account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Returns true for every platform, unlike Umeng, which checks that the platform's app is
     * installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("openid", "wx-openid-0001");
        map.put("unionid", "wx-unionid-0001");
        map.put("name", "wx_user");
        map.put("gender", "男");
        map.put("city", "Shenzhen");
        map.put("province", "Guangdong");
        map.put("country", "CN");
        map.put("iconurl", "");
        listener.onStart(platform);
        listener.onComplete(platform, 2, map);
    }
}
