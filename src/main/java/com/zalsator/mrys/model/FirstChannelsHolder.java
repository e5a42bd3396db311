/*
 * Shows one channel entry in a list row by loading its logo asynchronously with Universal Image
 * Loader and setting its title as text; the row sets no click handling of its own.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.main.BannerBean;

public class FirstChannelsHolder extends BaseViewHolder<BannerBean> {

    ImageView imageView;
    TextView title;

    public FirstChannelsHolder(ViewGroup parent) {
        super(parent, R.layout.j_x_channels_item);
        imageView = $(R.id.j_x_channels_item_image);
        title = $(R.id.j_x_channels_item_text);
    }

    @Override
    public void setData(BannerBean data) {
        super.setData(data);
        ImageLoader.getInstance().displayImage(data.getLogo(),imageView);
        title.setText(data.getTitle());
    }
}
