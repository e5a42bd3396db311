/*
 * Binds one product card in a module header: cover and mall icon, title, shop name in brackets,
 * discounted price, coupon amount, monthly sales and the struck-through original price. The
 * commission and coupon labels appear only when they have something to show.
 */
package com.zalsator.mrys.model;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.ProductBean;

public class ModuleHeadItemHolder extends BaseViewHolder<ProductBean> {
    private String time;
    ImageView icon;
    ImageView imageView;
    TextView title;
    TextView laiyuan;
    TextView zhuanqian;
    TextView juanhou;
    TextView juan;
    TextView yuanjia;
    TextView xiaoliang;
    TextView weikaiqiang;
    public ModuleHeadItemHolder(ViewGroup parent) {
        super(parent, R.layout.module_head_view);
        icon = $(R.id.j_x_flash_sale_item_icon);
        imageView = $(R.id.j_x_flash_sale_item_im);
        title = $(R.id.j_x_flash_sale_item_title);
        laiyuan = $(R.id.j_x_flash_sale_item_laiyuan);
        zhuanqian = $(R.id.j_x_flash_sale_item_zhuan_qian);
        juanhou = $(R.id.j_x_flash_sale_item_juanhou);
        juan = $(R.id.j_x_flash_sale_item_juan);
        yuanjia = $(R.id.j_x_flash_sale_item_yuanjia);
        xiaoliang = $(R.id.j_x_flash_sale_xiaoliang);
        weikaiqiang = $(R.id.j_x_flash_sale_item_wei_kaishi);
    }

    @Override
    public void setData(ProductBean data) {
        super.setData(data);
        ImageLoader.getInstance().displayImage(data.getCover_image(),imageView);
        ImageLoader.getInstance().displayImage(data.getMall_icon(),icon);
        title.setText(data.getTitle());
        laiyuan.setText("【"+data.getShop_name()+"】");
        //佣金，仅登录后显示
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())&&!TextUtils.isEmpty(data.getFl_commission())){
            zhuanqian.setVisibility(View.VISIBLE);
            zhuanqian.setText(data.getFl_commission());
        }else {
            zhuanqian.setVisibility(View.GONE);
        }
        // Prefixing an empty string turns the price into text before it reaches setText.
        juanhou.setText(""+data.getDiscount_price());
        // This layout never shows the not-started label, so it is hidden on every bind.
        weikaiqiang.setVisibility(View.GONE);
        //优惠券金额
        if (!TextUtils.isEmpty(data.getCoupon_money())&&Double.valueOf(data.getCoupon_money())>0){
            juan.setVisibility(View.VISIBLE);
            juan.setText(data.getCoupon_money()+"元劵");
        }else {
            juan.setVisibility(View.GONE);
        }
        xiaoliang.setText(data.getMonth_sales()+"销量");
        // The original price gets a ￥ prefix and a strikethrough, added to the paint's other flags
        // on every bind.
        yuanjia.setText("￥"+data.getPrice());
        //划线
        yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags()|Paint.STRIKE_THRU_TEXT_FLAG);

    }

}
