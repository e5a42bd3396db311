/*
 * Binds one account-flow row: type 1 is labelled income and every other type expense, followed by
 * the remark, the changed amount and the creation time as given.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.account.MoneyBean;

/**
 * 描述：支出收入
 */

public class SRListHolder extends BaseViewHolder<MoneyBean> {
    private TextView type;
    private TextView name;
    private TextView money;
    private TextView time;

    public SRListHolder(ViewGroup parent) {
        super(parent, R.layout.item_sr_list);
        type = $(R.id.type);
        name = $(R.id.name);
        money = $(R.id.money);
        time = $(R.id.time);
    }

    @Override
    public void setData(MoneyBean data) {
        // Any value but 1, including 0 or an unknown code, shows the expense label.
        if (data.getType() == 1) {
            type.setText("收入");
        } else {
            type.setText("支出");
        }
        name.setText(data.getRemark());
        money.setText(data.getChg_amount());
        time.setText(data.getCreated_at());
    }
}
