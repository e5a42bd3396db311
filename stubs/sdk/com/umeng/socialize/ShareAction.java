// Stand-in for Umeng share's ShareAction: no chat app here, so sharing reports success at once.
// open() shows the share board as a plain list of the platforms; picking one shares there.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private final Activity activity;
    private SHARE_MEDIA[] list = SHARE_MEDIA.values();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.list = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The stored text and media are never read here, unlike Umeng, which hands them to the chosen
     * platform's app and reports the result later.
     */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }

    public void open() {
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            names[i] = list[i].name();
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, (dialog, which) -> setPlatform(list[which]).share()).show();
    }
}
