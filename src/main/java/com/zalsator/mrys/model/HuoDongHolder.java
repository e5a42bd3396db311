/*
 * Binds one event-style feed item. The row takes its background colour from the item and shows the
 * description, name, creation time, a rounded first picture, a rounded avatar and an optional
 * comment the user can copy. The share button always goes through the promotion request, whatever
 * fields the item has, and shares the image URL the server returns. Listeners are set again on
 * every bind and capture the current item.
 */
package com.zalsator.mrys.model;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PromotionBean;
import com.zalsator.mrys.bean.fx.FXList;
import com.zalsator.mrys.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HuoDongHolder extends BaseViewHolder<FXList> {
    /**
     * Filled in initializers, which run after the superclass constructor has inflated the huo_dong
     * layout, so each lookup finds its view.
     */
    private LinearLayout allview = $(R.id.huo_dong_all_view);
    private LinearLayout comment = $(R.id.huo_dong_comment);
    private TextView name = $(R.id.huo_dong_name);
    private TextView content = $(R.id.huo_dong_title);
    private TextView time = $(R.id.huo_dong_time);
    private TextView comment_content = $(R.id.huo_dong_comment_content);
    private TextView copy = $(R.id.huo_dong_copy);
    private ImageView head = $(R.id.huo_dong_user_image);
    private ImageView image = $(R.id.huodong_imageview);
    private TextView share = $(R.id.huo_dong_user_share);
    private TextView buy;

    public HuoDongHolder(ViewGroup parent) {
        super(parent, R.layout.huo_dong);
    }

    private String bg_color;

    @Override
    public void setData(final FXList data) {
        super.setData(data);
        // bg_color must be a string Color.parseColor accepts, such as "#FF8800" or a named colour;
        // null or any other text throws and stops binding of this row.
        allview.setBackgroundColor(Color.parseColor(data.getBg_color()));
        content.setText(data.getDescription());
        name.setText(data.getName());
        // With no pictures the image stays empty.
        Utils.setRoundedImage(data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", Utils.dp2px(getContext(), 15), 15, image);
        Utils.setRoundedImage(data.getAvatar(), Utils.dp2px(getContext(), 20), 15, head);

        // A blank comment hides both the comment block and the copy button, clearing what a
        // recycled row showed before.
        if (!TextUtils.isEmpty(data.getComment())) {
            comment.setVisibility(View.VISIBLE);
            copy.setVisibility(View.VISIBLE);
            comment_content.setText("评论：" + data.getComment());
            if (!TextUtils.isEmpty(data.getComment())) {
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics event is logged before the comment is copied to the
                        // clipboard.
                        MobclickAgent.onEvent(getContext(),"tkl_analysis");
                        Utils.copy(getContext(), data.getComment());
                    }
                });
            }
        } else {
            comment.setVisibility(View.GONE);
            copy.setVisibility(View.GONE);
        }
        time.setText(data.getCreated_at());
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no item-id check: an empty id is still posted, a null one is sent as
                // "null" through concatenation, and the picture falls back to an empty string.
                create(data.getItem_id() + "", data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", data.getCoupon_money() + "");
            }
        });
    }

    /**
     * Posts picture, item id and amount with the user's token. Only a non-empty returned URL opens
     * the share sheet, which leaves out QZONE. An error shows a toast.
     */
    private void create(final String id, String pic, String money) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pic", pic);
        map.put("item_id", id);
        map.put("amount", money);
        ApiManager.Post(Url.PROMOTION, map, new MyCallBack<CommonBeanBase<PromotionBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<PromotionBean> result) {
                // A null result, a null payload or an empty URL ends quietly without any message.
                if (result != null && result.getResult() != null && !TextUtils.isEmpty(result.getResult().getUrl())) {
                    UMImage image = new UMImage(getContext(), result.getResult().getUrl());
                    UMImage thumb = new UMImage(getContext(), result.getResult().getUrl());
                    image.setThumb(thumb);
                    // The URL serves as image and thumbnail, and getContext() must still be an
                    // Activity when this callback arrives.
                    new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Shows a fixed message rather than the server's errorMessage.
                ToastUtils.showToast(getContext(), "分享失败，请稍后重试");
            }
        }, MyApplication.getInstance().getToken());
    }
}
