/*
 * Binds a BannerBean to a row, showing its title, sub-title and an image loaded from its image
 * url.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.main.BannerBean;

public class ClassShowHolder extends BaseViewHolder<BannerBean> {
    private ImageView tImage;
    private TextView title;
    private TextView subTitle;

    public ClassShowHolder(ViewGroup parent) {
        super(parent, R.layout.button_main_recycler);
        tImage = $(R.id.f_image);
        title = $(R.id.f_title);
        subTitle = $(R.id.f_content);
    }

    @Override
    public void setData(BannerBean data) {
        super.setData(data);
        // For null data the views are left as they were, so a recycled row keeps showing its
        // previous item.
        if (data != null) {
            title.setText(data.getTitle());
            subTitle.setText(data.getSub_title());
            ImageLoader.getInstance().displayImage(data.getImg_url(), tImage);
        }
    }
}
