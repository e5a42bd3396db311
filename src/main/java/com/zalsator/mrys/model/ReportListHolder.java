/*
 * Binds one report line, showing a text label and an amount from a report data entry.
 */
package com.zalsator.mrys.model;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.tixian.ReportBean;

public class ReportListHolder extends BaseViewHolder<ReportBean.DataBean> {
    private TextView title;
    private TextView money;

    public ReportListHolder(ViewGroup parent) {
        super(parent, R.layout.report_money_item);
        title = $(R.id.report_xiaofe_title);
        money = $(R.id.report_xiaofe);
    }

    @Override
    public void setData(ReportBean.DataBean data) {
        super.setData(data);
        // Logs every bind at error level with the amount, so each displayed row appears in logcat.
        Log.e("牛逼了","设置属性了"+data.getAmount());
        title.setText(data.getText());
        money.setText(data.getAmount());

    }

}
