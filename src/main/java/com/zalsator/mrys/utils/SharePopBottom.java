/*
 * Bottom popup that shares a web link to WeChat, WeChat Moments, QQ Zone or QQ through the UMeng
 * share SDK. The constructor only stores title, content, link and picture. init, the base class
 * hook, builds the panel and wires its five buttons to onClick, which closes the popup and calls
 * share with the matching platform. share builds the web payload and starts a ShareAction, and
 * umShareListener reports the outcome as a toast.
 */
package com.zalsator.mrys.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalsator.mrys.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import uwant.com.mylibrary.view.BasePopupWindows;

public class SharePopBottom extends BasePopupWindows implements View.OnClickListener {
    String title;
    String content;
    String url;
    String pic;
    ShareType shareType;
    public enum ShareType{
        Pic,
        Url
    }

    public SharePopBottom(Context mContext, ShareType shareType, String title, String content, String url, String pic) {
        super(mContext);
        this.title=title;
        this.content=content;
        this.url=url;
        this.pic=pic;
        this.shareType=shareType;
    }

    @Override
    protected void init() {
        // Full width, height of the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.style_pop_anim);

        View view = LayoutInflater.from(ctx).inflate(R.layout.share_plateform, null);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.weixin).setOnClickListener(this);
        view.findViewById(R.id.kongjian).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the switch, so every button, including unknown ids, closes the
        // panel; the later dismiss calls repeat it after the share has started.
        dismiss();
        switch (v.getId()) {
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                dismiss();
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.weixin_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.kongjian:
                share(SHARE_MEDIA.QZONE);
                dismiss();
                break;
            default:
                break;
        }

    }

    /**
     * Title, description and thumbnail all ride on one UMWeb object built for url.
     */
    private void share(SHARE_MEDIA type) {
        UMImage thumb; // 缩略图
        // When stringIsNull reports no picture, the thumbnail falls back to a bundled image
        // resource; otherwise pic is handed to UMImage as a string source.
        if(uwant.com.mylibrary.utils.Utils.stringIsNull(pic)){
            thumb = new UMImage(ctx, R.mipmap.quan_circle);
        }else{
            thumb = new UMImage(ctx, pic);
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(title); //标题
        web.setThumb(thumb);

        // An empty or null content becomes an empty description instead of being passed on.
        if (TextUtils.isEmpty(content)) {
            web.setDescription("");
        } else {
            web.setDescription(content);
        }

        // The cast needs the popup's context to be an Activity; any other context throws
        // ClassCastException here.
        new ShareAction((Activity) ctx).
                withMedia(web)
                .setPlatform(type)
                .setCallback(umShareListener)
                .share();

    }

    /**
     * Reports each share outcome as a short toast naming the platform. Start is ignored, and error
     * details are only logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(ctx, platform + " 分享成功", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ctx, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ctx, platform + " 分享已取消", Toast.LENGTH_SHORT).show();

        }
    };
}
