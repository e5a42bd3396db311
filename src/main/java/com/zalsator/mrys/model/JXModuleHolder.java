/*
 * Binds one home-page grid entry: the holder inflates a single image view and, on each bind, loads
 * the entry's logo into it with rounded corners of 6dp, converted to pixels for the current screen
 * density.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.main.BannerBean;
import com.zalsator.mrys.utils.Utils;

//首页金刚区
public class JXModuleHolder extends BaseViewHolder<BannerBean> {
    ImageView imageView;
    public JXModuleHolder(ViewGroup parent) {
        super(parent, R.layout.j_x_module_item);
        imageView = $(R.id.j_x_module_item_image);
    }

    @Override
    public void setData(BannerBean data) {
        super.setData(data);
        Utils.setRoundedImage(data.getLogo(),Utils.dp2px(getContext(),6),15,imageView);
    }
}
