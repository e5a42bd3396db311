/*
 * onCreate sets the header title and calls getPosters, which shows a dialog and requests
 * Url.INVATE with no parameters and the stored token. On success each returned URL becomes an
 * ImageView appended to binding.posters. Clicking one opens the share panel with that URL as both
 * image and thumbnail. On error the message is shown as a toast. relogin stores a new token when
 * one is given and otherwise opens LoginActivity.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.databinding.ActivityInviteBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * Shows the user's invite posters; tapping one opens the share panel with that poster.
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_invite;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("邀请好友");
        getPosters();
    }

    private void getPosters() {
        showDialog(null);
        // getToken returns "" when nobody is signed in, so the request still goes out, with an
        // empty token.
        ApiManager.Get(Url.INVATE, new HashMap<String, String>(), new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {
                dismissDialog();
                // A null result or a null list adds nothing; the dialog has already been dismissed
                // either way.
                if (result != null && result.getResult() != null) {
                    // url is final so each click listener keeps its own poster's address.
                    for (final String url : result.getResult()) {
                        ImageView iv = new ImageView(ctx);
                        // With MATCH_PARENT width and WRAP_CONTENT height, adjusting bounds lets
                        // each poster's height follow its aspect ratio.
                        iv.setAdjustViewBounds(true);
                        ImageLoader.getInstance().displayImage(url, iv);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UMImage image = new UMImage(ctx, url);
                                image.setThumb(new UMImage(ctx, url));
                                new ShareAction(InviteActivity.this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA).open();
                            }
                        });
                        // Posters are appended in the order returned; nothing here removes views
                        // added earlier.
                        binding.posters.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // A null or empty token falls to the else branch and opens the login screen.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }
}
