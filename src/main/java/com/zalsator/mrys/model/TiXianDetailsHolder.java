/*
 * Binds one withdrawal record into a list row. The constructor caches the five text views; setData
 * then sets status and time, shows the remark only when there is one, and fills title and amount
 * by record type. Each branch writes every view it touches, because rows are reused and would
 * otherwise keep an earlier item's values.
 */
package com.zalsator.mrys.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.tixian.TiXianDetailItem;

public class TiXianDetailsHolder extends BaseViewHolder<TiXianDetailItem> {

    private TextView tixian_type;
    private TextView tixian_time;
    private TextView tixian_remark;
    private TextView tixian_juti;
    private TextView tixian_title;

    public TiXianDetailsHolder(ViewGroup parent) {
        super(parent, R.layout.ti_xian_details_item);
        tixian_type= $(R.id.tixian_type);
        tixian_time= $(R.id.tixian_time);
        tixian_remark= $(R.id.tixian_remark);
        tixian_juti= $(R.id.tixian_juti);
        tixian_title= $(R.id.tixian_title);

    }

    @Override
    public void setData(TiXianDetailItem data) {
        super.setData(data);
        // GONE rather than INVISIBLE, so an empty remark takes no space; the VISIBLE branch undoes
        // a GONE left in this reused row by an earlier item.
        if(TextUtils.isEmpty(data.getRemark())){
            tixian_remark.setVisibility(View.GONE);
        }else {
            tixian_remark.setVisibility(View.VISIBLE);
            tixian_remark.setText(data.getRemark());
        }
        tixian_type.setText(data.getStatus_text());
        tixian_time.setText(data.getCreated_at());

        int type=data.getType();

        // Only type 1 sets title, amount and colour; any other type clears what a recycled row
        // last showed there.
        switch (type){
            case 1:
                tixian_title.setBackgroundResource(R.drawable.tixian_jianshao);
                tixian_title.setText("提现");
                // A minus sign is put before the amount, so an amount of 50 reads -50.
                tixian_juti.setText("-"+data.getAmount());
                tixian_juti.setTextColor(Color.BLACK);
                break;
            case 0:
            default:
                tixian_title.setBackgroundResource(0);
                tixian_title.setText("");
                tixian_juti.setText("");
                break;
        }

    }
}
