/*
 * Binds one row of a mixed list in which each bean is either a product or a promotional header.
 * Types 0 and 1 show the product layout with a rounded cover, coupon label, commission for
 * logged-in users, price, sales and a mall label. Every other type hides that layout and shows the
 * header layout with a title, button text and image. Both layouts live in one item view and are
 * toggled with GONE.
 */
package com.zalsator.mrys.model;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.utils.Utils;

import java.math.BigDecimal;

/**
 * 描述：商品列表
 */

public class ProductListHolder extends BaseViewHolder<ProductBean> {
    ImageView imageView;
    private TextView title;
    private TextView quan;
    private TextView zhuan;
    private TextView price;
    private TextView xiaoliang;
    ImageView himage;
    private TextView htitle;
    private TextView hcontent;
    RelativeLayout hlayout;
    LinearLayout layout;
    private TextView flag;

    public ProductListHolder(ViewGroup parent) {
        super(parent, R.layout.item_prod_list);
        imageView = $(R.id.image);
        title = $(R.id.title);
        quan = $(R.id.quan);
        zhuan = $(R.id.zhuan);
        price = $(R.id.price);
        xiaoliang = $(R.id.xiaoliang);
        hlayout = $(R.id.hlayout);
        layout = $(R.id.layout);
        htitle = $(R.id.htitle);
        hcontent = $(R.id.hcontent);
        himage = $(R.id.himage);
        flag = $(R.id.flag);
    }

    @Override
    public void setData(ProductBean data) {
        // A null bean leaves the row exactly as it was last bound.
        if (data==null){
            return;
        }
        if (data.getType()==1||data.getType()==0){
            layout.setVisibility(View.VISIBLE);
            hlayout.setVisibility(View.GONE);
            //商品
            Utils.setRoundedImage(data.getCover_image(),Utils.dp2px(getContext(),10),3,imageView);
            title.setText(data.getTitle());
            //劵
            if (TextUtils.isEmpty(data.getCoupon_money())||Double.valueOf(data.getCoupon_money())==0){
                quan.setVisibility(View.GONE);
            }else{
                quan.setVisibility(View.VISIBLE);
                quan.setText("领券省" + data.getCoupon_money() + "元");
            }
            //赚
            if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())){
                zhuan.setVisibility(View.VISIBLE);
                zhuan.setText(data.getFl_commission());
            }else{
                zhuan.setVisibility(View.GONE);
            }
            price.setText(""+data.getDiscount_price());
            xiaoliang.setText("销量"+data.getMonth_sales());
            //地方
            if (data.getMall_id()== 1){
                flag.setText("淘宝");
            }else if (data.getMall_id()==2){
                flag.setText("天猫");
            }else if (data.getMall_id()==3){
                flag.setText("拼多多");
            }else {
                flag.setText("京东");
            }
        }else{
            hlayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            htitle.setText(data.getTitle());
            hcontent.setText(data.getBtn_text());
            ImageLoader.getInstance().displayImage(data.getImg_url(),himage);
        }
    }

    private String getValue(Double d) {
        // new BigDecimal(double) keeps the exact binary value, which scale 1 with HALF_UP then
        // rounds: 2.25 gives "2.3" and 4.0 gives "4.0". A null argument throws on unboxing.
        BigDecimal bigDecimal = new BigDecimal(d);

        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
