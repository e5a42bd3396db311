/*
 * Binds one browsing-history item: its cover image, coupon amount and discounted price, all read
 * from the item's nested extra object.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.zuji.MyZuJiItemBean;

public class MyZuJiHolder extends BaseViewHolder<MyZuJiItemBean> {
    ImageView imageView;
    TextView jiage;
    TextView quan;
    public MyZuJiHolder(ViewGroup parent) {
        super(parent, R.layout.zu_ji_item);
        imageView = $(R.id.zu_ji_item_image);
        jiage = $(R.id.zu_ji_item_jiage);
        quan = $(R.id.zu_ji_item_quan);
    }

    @Override
    public void setData(MyZuJiItemBean data) {
        super.setData(data);
        // getExtra() is called for each field, so it must return a non-null object. A null coupon
        // amount would print as "null元券" through string concatenation.
        ImageLoader.getInstance().displayImage(data.getExtra().getCover_image(),imageView);
        quan.setText(data.getExtra().getCoupon_money()+"元券");
        jiage.setText("￥"+data.getExtra().getDiscount_price());
    }
}
