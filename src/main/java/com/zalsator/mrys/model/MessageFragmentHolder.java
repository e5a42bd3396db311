/*
 * Binds one earnings message row, reusing a single layout for three message kinds chosen by the
 * holder's type string. setData reads the type to decide which labels the amount and commission
 * fields get, so setType must run before setData. Type "4" turns the row into an allowance record
 * with the order number hidden. Types "2" and "3" show sales or expired commission plus the order
 * number and order type.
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
import com.zalsator.mrys.bean.message.MessageDataBean;

public class MessageFragmentHolder extends BaseViewHolder<MessageDataBean> {
    ImageView imageView;
    TextView title;
    TextView jine;
    TextView yongjin;
    TextView dingdan;
    TextView leixing;
    //2为销售 3为失效 4为管理
    private String type = "2";

    public MessageFragmentHolder(ViewGroup parent) {
        super(parent, R.layout.message_data_item_xiaoshou);
        imageView = $(R.id.message_data_item_xiaoshou_image);
        title = $(R.id.message_data_item_xiaoshou_title);
        jine = $(R.id.message_data_item_xiaoshou_jine);
        yongjin = $(R.id.message_data_item_xiaoshou_yongjin);
        dingdan = $(R.id.message_data_item_xiaoshou_dingdan);
        leixing = $(R.id.message_data_item_xiaoshou_leixing);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setData(MessageDataBean data) {
        super.setData(data);
        //头像
        if (!TextUtils.isEmpty(data.getContent().getAvatar())) {
            ImageLoader.getInstance().displayImage(data.getContent().getAvatar(), imageView);
        }
        title.setText(data.getTitle());
        //管理津贴
        if (type.equals("4")) {
            dingdan.setVisibility(View.GONE);
            leixing.setText("金额："+data.getContent().getAmount());
            jine.setText("获得管理津贴：" + data.getContent().getCommission());
            yongjin.setText("结算时间：" + data.getCreated_at());
        } else {
            // A type other than "2", "3" or "4" leaves these two fields with their previous text,
            // while the order number and order type are still filled.
            if (type.equals("2")) {
                yongjin.setText("获得销售佣金：" + data.getContent().getCommission());
                jine.setText("订单金额：" + data.getContent().getAmount());
            } else if (type.equals("3")) {
                yongjin.setText("失效佣金：" + data.getContent().getCommission());
                jine.setText("失效金额：" + data.getContent().getAmount());
            }
            dingdan.setText("订单号：" + data.getContent().getOrder_no());
            leixing.setText("订单类型：" + data.getContent().getOrder_type());
        }
    }
}
