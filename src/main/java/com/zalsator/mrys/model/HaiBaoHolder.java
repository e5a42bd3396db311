/*
 * Binds one feed item to a poster card showing the description, name, display time, the whole
 * first picture and a rounded avatar. The item id decides how sharing works. Without an id, the
 * first picture is shared directly as an image. With one, a promotion request is posted and the
 * image URL it returns is shared. There is no web URL handling and no tap action on the picture or
 * title. The share listener is set again on every bind with the current item.
 */
package com.zalsator.mrys.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PromotionBean;
import com.zalsator.mrys.bean.fx.FXList;
import com.zalsator.mrys.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HaiBaoHolder extends BaseViewHolder<FXList> {

    TextView title;
    TextView name;
    TextView share;
    ImageView user;
    ImageView imageView;
    TextView time;

    /**
     * Inflates the poster layout and finds its six views once, for reuse across binds.
     */
    public HaiBaoHolder(ViewGroup parent) {
        super(parent, R.layout.hai_bao);
        title = $(R.id.hai_bao_title);
        name = $(R.id.hai_bao_name);
        share = $(R.id.hai_bao_user_share);
        user = $(R.id.hai_bao_user_image);
        imageView = $(R.id.hai_bao_image);
        time = $(R.id.hai_bao_time);
    }

    @Override
    public void setData(final FXList data) {
        super.setData(data);
        title.setText(data.getDescription());
        name.setText(data.getName());
        // Uses the show-time field, not the creation time the other feed cards display.
        time.setText(data.getShow_time());
        // CENTER_INSIDE shows the whole poster, scaling it down without cropping. The poster is
        // loaded plainly rather than through the rounded-image helper; with no pictures the image
        // stays empty.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Glide binds the load to this context and targets this ImageView, so a new load on a
        // recycled row replaces the earlier request for the same view.
        Glide.with(getContext()).load(data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "").into(imageView);
        Utils.setRoundedImage(data.getAvatar(), Utils.dp2px(getContext(), 20), 15, user);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null item id with no pictures leaves the share tap without effect.
                if (TextUtils.isEmpty(data.getItem_id())) {
                    if (data.getPics() != null && data.getPics().size() > 0) {
                        UMImage image = new UMImage(getContext(), data.getPics().get(0));
                        UMImage thumb = new UMImage(getContext(), data.getPics().get(0));
                        // The one picture URL is both the shared image and its thumbnail; the cast
                        // below needs an Activity context.
                        image.setThumb(thumb);
                        new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                    }
                } else {
                    // Reached only with a non-empty item id. The picture falls back to an empty
                    // string, and coupon money is stringified by concatenation, so a null is sent
                    // as "null".
                    create(data.getItem_id() + "", data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", data.getCoupon_money() + "");
                }
            }
        });
    }

    /**
     * Same request as the other holders. On success it shares the returned URL without QZONE. An
     * error shows a toast.
     */
    private void create(final String id, String pic, String money) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pic", pic);
        map.put("item_id", id);
        map.put("amount", money);
        ApiManager.Post(Url.PROMOTION, map, new MyCallBack<CommonBeanBase<PromotionBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<PromotionBean> result) {
                // A missing result or URL ends quietly, without any message.
                if (result != null && result.getResult() != null && !TextUtils.isEmpty(result.getResult().getUrl())) {
                    UMImage image = new UMImage(getContext(), result.getResult().getUrl());
                    UMImage thumb = new UMImage(getContext(), result.getResult().getUrl());
                    image.setThumb(thumb);
                    new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A fixed message is shown whatever errorMessage holds.
                ToastUtils.showToast(getContext(), "分享失败，请稍后重试");
            }
        }, MyApplication.getInstance().getToken());
    }

}
