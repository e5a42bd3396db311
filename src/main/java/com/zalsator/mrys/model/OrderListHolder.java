/*
 * Binds one order row: item image and title, estimated reward, trade id and order time, plus two
 * parts driven by status. Status "2" reveals the receipt time and status "3" reveals the
 * expired-marker image; every other status hides both.
 */
package com.zalsator.mrys.model;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.order.OrderBean;

/**
 * 描述：订单
 */

public class OrderListHolder extends BaseViewHolder<OrderBean> {
    private TextView title;
    private TextView jiangli;
    private TextView bianhao;
    private TextView xiadan;
    private TextView shouhuoshijian;
    private ImageView image;
    private ImageView shixiao;
    public OrderListHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_list);
        title = $(R.id.title);
        jiangli = $(R.id.jiangli);
        bianhao = $(R.id.bianhao);
        xiadan = $(R.id.xiadan);
        shouhuoshijian = $(R.id.shouhuoshijian);
        image = $(R.id.image);
        shixiao = $(R.id.shixiao);
    }

    @Override
    public void setData(OrderBean data) {
        ImageLoader.getInstance().displayImage(data.getItem_image(),image);
        title.setText(data.getItem_title());
        jiangli.setText("奖励预估："+data.getTotal_pre_amount());
        bianhao.setText("订单编号："+data.getTrade_id());
        // Comparing from the literal side means a null status simply fails the check instead of
        // throwing.
        if ("2".equals(data.getStatus())){
            shouhuoshijian.setVisibility(View.VISIBLE);
            // A missing or empty earning time still shows the label, with nothing after the colon.
            shouhuoshijian.setText("收货时间："+(TextUtils.isEmpty(data.getEarning_time())?"":data.getEarning_time()));
        }else{
            shouhuoshijian.setVisibility(View.GONE);
        }
        xiadan.setText("下单时间："+data.getCreate_time());
        // The else branch matters because views are recycled, so a marker left by an earlier row
        // must be hidden again.
        if ("3".equals(data.getStatus())){
            shixiao.setVisibility(View.VISIBLE);
        }else{
            shixiao.setVisibility(View.GONE);
        }
    }
}
