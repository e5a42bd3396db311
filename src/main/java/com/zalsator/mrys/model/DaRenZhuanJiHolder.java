/*
 * Binds one feed item to an album-style card showing the description as title, the name, a rounded
 * first picture and a rounded avatar. The share button takes one of three routes from the item's
 * fields. With a web URL it shares a web page card. With neither a URL nor an item id it shares
 * the first picture as a plain image. Otherwise it posts a promotion request and shares the image
 * URL the server returns. Tapping the title or the picture opens WebActivity. Every listener is
 * set again on each bind and captures the bound item, so a recycled row acts on its current data.
 */
package com.zalsator.mrys.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PromotionBean;
import com.zalsator.mrys.bean.fx.FXList;
import com.zalsator.mrys.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class DaRenZhuanJiHolder extends BaseViewHolder<FXList> {

    TextView title;
    TextView name;
    TextView share;
    ImageView user;
    ImageView imageView;

    /**
     * Inflates the card layout and looks up its five views once; setData reuses them for every
     * item this row shows.
     */
    public DaRenZhuanJiHolder(ViewGroup parent) {
        super(parent, R.layout.da_ren_zhuan_ji);
        title = $(R.id.da_ren_zhuan_ji_title);
        name = $(R.id.da_ren_zhuan_ji_name);
        share = $(R.id.da_ren_zhuan_ji_user_share);
        user = $(R.id.da_ren_zhuan_ji_user_image);
        imageView = $(R.id.da_ren_zhuan_ji_image);
    }

    @Override
    public void setData(final FXList data) {
        super.setData(data);
        title.setText(data.getDescription());
        name.setText(data.getName());
        // With no pictures the image stays empty.
        Utils.setRoundedImage(data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", Utils.dp2px(getContext(), 15), 15, imageView);
        Utils.setRoundedImage(data.getAvatar(), Utils.dp2px(getContext(), 20), 15, user);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web URL wins over the item id: an item that has both is shared as a web card
                // and never triggers the promotion request.
                if (!TextUtils.isEmpty(data.getWeb_url())) {
                    UMImage image;
                    // A missing or blank first picture is swapped for the bundled default so the
                    // web card still gets a thumbnail.
                    if (data.getPics() == null || data.getPics().size() == 0 || uwant.com.mylibrary.utils.Utils.stringIsNull(data.getPics().get(0))) {
                        image = new UMImage(getContext(), R.mipmap.picdefault);
                    } else {
                        image = new UMImage(getContext(), data.getPics().get(0));
                    }
                    UMWeb web = new UMWeb(data.getWeb_url());
                    web.setTitle(data.getName());
                    web.setThumb(image);
                    // A null or blank description becomes an empty string, so the card never
                    // carries null as its description.
                    if (TextUtils.isEmpty(data.getDescription())) {
                        web.setDescription("");
                    } else {
                        web.setDescription(data.getDescription());
                    }
                    // getContext() must be an Activity for this cast. The sheet offers five
                    // targets, QZONE included, and attaches the description as text.
                    new ShareAction((Activity) getContext()).withText(data.getDescription()).withMedia(web).setDisplayList(SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                } else {
                    if (TextUtils.isEmpty(data.getItem_id())) {
                        // With neither a URL nor an item id and no pictures, tapping share does
                        // nothing.
                        if (data.getPics() != null && data.getPics().size() > 0) {
                            // The one picture URL serves as both the shared image and its
                            // thumbnail.
                            UMImage image = new UMImage(getContext(), data.getPics().get(0));
                            UMImage thumb = new UMImage(getContext(), data.getPics().get(0));
                            image.setThumb(thumb);
                            new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                        }
                    } else {
                        // Reached only with a non-empty item id. The picture falls back to an
                        // empty string, and coupon money becomes text through concatenation, so a
                        // null value is sent as "null".
                        create(data.getItem_id() + "", data.getPics() != null && data.getPics().size() > 0 ? data.getPics().get(0) : "", data.getCoupon_money() + "");
                    }
                }
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and image both open the web page under the same fixed title, when there is one.
                if (!TextUtils.isEmpty(data.getWeb_url()))
                    getContext().startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", data.getWeb_url()).putExtra("title", "达人专辑"));
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getWeb_url()))
                    getContext().startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", data.getWeb_url()).putExtra("title", "达人专辑"));
            }
        });
    }

    /**
     * Posts picture, item id and amount with the user's token. On success, the returned URL is
     * shared as an image and its own thumbnail, and this list leaves out QZONE. An error shows a
     * toast.
     */
    private void create(final String id, String pic, String money) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pic", pic);
        map.put("item_id", id);
        map.put("amount", money);
        // The request runs asynchronously with the application's token as the last argument; the
        // response is read as a CommonBeanBase wrapping a PromotionBean.
        ApiManager.Post(Url.PROMOTION, map, new MyCallBack<CommonBeanBase<PromotionBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<PromotionBean> result) {
                // A null result, a null payload or an empty URL ends quietly, with neither a share
                // sheet nor a toast; only onError shows a message.
                if (result != null && result.getResult() != null && !TextUtils.isEmpty(result.getResult().getUrl())) {
                    UMImage image = new UMImage(getContext(), result.getResult().getUrl());
                    UMImage thumb = new UMImage(getContext(), result.getResult().getUrl());
                    image.setThumb(thumb);
                    // Called back later, so the context must still be an Activity at that point
                    // for the cast to hold.
                    new ShareAction((Activity) getContext()).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN).open();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Shows a fixed message; the server's errorMessage is not displayed.
                ToastUtils.showToast(getContext(), "分享失败，请稍后重试");
            }
        }, MyApplication.getInstance().getToken());
    }
}
