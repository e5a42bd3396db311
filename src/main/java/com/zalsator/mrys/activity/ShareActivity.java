/*
 * Lets the user share a promotion passed in through the Intent. Its title and copy text are shown,
 * and each image URL becomes a thumbnail; tapping a thumbnail toggles its check mark and its entry
 * in selectLists. Each platform button sends the first image, the item id and the amount to the
 * promotion endpoint, then shares the returned image URL through Umeng's ShareAction. The copy
 * button posts the text to the server and copies the reply to the clipboard, and the save button
 * downloads each selected image into the gallery. Every server call carries the app's stored
 * token.
 */
package com.zalsator.mrys.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PromotionBean;
import com.zalsator.mrys.databinding.ActivityShareBinding;
import com.zalsator.mrys.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    String title;
    String url;
    String content;
    /**
     * Image URLs from the Intent. When null or empty, the gallery stays blank and the platform
     * buttons do nothing.
     */
    ArrayList<String> imgs = null;
    /**
     * Both ids are only passed on to server requests.
     */
    String itemId, activityId;
    String amount;
    /**
     * URLs the user has ticked, in tap order; only the save button reads this list.
     */
    ArrayList<String> selectLists = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_share;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        createView();
    }

    private void createView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        imgs = getIntent().getStringArrayListExtra("imgs");
        itemId = getIntent().getStringExtra("itemId");
        activityId = getIntent().getStringExtra("activityId");
        amount = getIntent().getStringExtra("amount");
        binding.content.setText(title);
        binding.wenan.setText(content);
        // 加载图片集合
        if (imgs != null && imgs.size() > 0) {
            for (final String str : imgs
                    ) {
                // Each thumbnail is inflated without a parent and then added to the images
                // container.
                View view = LayoutInflater.from(ctx).inflate(R.layout.item_share_image, null);
                final ImageView button = view.findViewById(R.id.button);
                ImageView img = view.findViewById(R.id.img);
                ImageLoader.getInstance().displayImage(str, img);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.images.addView(view);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener keeps its own URL and check-mark view, so a second tap on
                        // the same image removes it and hides its mark.
                        if (selectLists.contains(str)) {
                            button.setVisibility(View.GONE);
                            selectLists.remove(str);
                        } else {
                            button.setVisibility(View.VISIBLE);
                            selectLists.add(str);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pyq:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.copy:
                copyShare();
                break;
            case R.id.weibo:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.plct:
                // Each selected URL is loaded on its own and saved when the load completes. Files
                // get a random UUID name, so saving twice writes copies rather than replacing
                // files. Failed or cancelled loads are skipped with no message.
                if (selectLists != null && selectLists.size() > 0) {
                    for (String str : selectLists
                            ) {
                        ImageLoader.getInstance().loadImage(str, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                Utils.saveBmp2Gallery(ctx, bitmap, UUID.randomUUID().toString() + ".jpg");
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    }
                } else {
                    ToastUtils.showToast(ctx, "图片不正确");
                }
                break;
        }
    }

    // 复制文案
    private void copyShare() {
        // The server gets the item id, the activity id and the copy text, and the string it sends
        // back is what goes to the clipboard, not content itself.
        Map<String, Object> map = new HashMap<>();
        map.put("id", itemId);
        map.put("activity_id", activityId);
        map.put("text", content);
        ApiManager.Post(Url.TRANS_COMMENT, map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                if (result != null && result.getResult() != null) {
                    Utils.copy(ctx, result.getResult());
                } else {
                    ToastUtils.showToast(ctx, "复制错误");
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * A successful share is only logged; an error or a cancel shows a toast that names the
     * platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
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

    private void share(final SHARE_MEDIA type) {
        // With no images the call returns quietly, with no toast and no request.
        if (imgs != null && imgs.size() != 0) {
            // The title goes to the clipboard before the request, so it is copied even when the
            // share later fails.
            Utils.copy(ctx, title);
            showDialog(null);
            Map<String, Object> map = new HashMap<>();
            // Only the first image is sent, whatever the user has ticked in selectLists.
            map.put("pic", imgs.get(0));
            map.put("item_id", itemId);
            map.put("amount", amount);
            ApiManager.Post(Url.PROMOTION, map, new MyCallBack<CommonBeanBase<PromotionBean>>() {
                @Override
                public void onSuccess(CommonBeanBase<PromotionBean> result) {
                    dismissDialog();
                    if (result == null || result.getResult() == null) {
                        ToastUtils.showToast(ctx, type + " 分享失败");
                        return;
                    }
                    // The returned URL serves as both the shared image and its thumbnail.
                    UMImage thumb = new UMImage(ctx, result.getResult().getUrl());
                    thumb.setThumb(new UMImage(ctx, result.getResult().getUrl()));
                    // Shares on the chosen platform; the outcome is reported to umShareListener.
                    new ShareAction((Activity) ctx).withMedia(thumb).setPlatform(type).setCallback(umShareListener).share();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtils.showToast(ctx, message);
                }
            }, MyApplication.getInstance().getToken());
        }
    }
}
