/*
 * Binds a SubBean to a list row: its cover goes through Utils.setRoundedImage with the values 10
 * and 15, and its title is set on the text view.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.dr.SubBean;
import com.zalsator.mrys.utils.Utils;

public class DRTJListHolder extends BaseViewHolder<SubBean> {
    private ImageView image;
    private TextView title;

    public DRTJListHolder(ViewGroup parent) {
        super(parent, R.layout.item_drtj_list);
        image = $(R.id.image);
        title = $(R.id.title);
    }

    @Override
    public void setData(SubBean data) {
        // The data must not be null, because its cover and title are read with no check.
        Utils.setRoundedImage(data.getCover(),10,15,image);
        title.setText(data.getTitle());
    }
}
