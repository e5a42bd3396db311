/*
 * Binds one channel entry as a grid cell showing its logo and title. Tapping the cell opens
 * AliWebActivity with the entry's url and title as extras.
 */
package com.zalsator.mrys.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.AliWebActivity;
import com.zalsator.mrys.bean.cjrk.ChildrenBean;

public class CJRKChildHolder extends BaseViewHolder<ChildrenBean> {

    ImageView imageView;
    TextView title;
    LinearLayout linearLayout;

    public CJRKChildHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.j_x_channels_item);
        imageView = $(R.id.j_x_channels_item_image);
        title = $(R.id.j_x_channels_item_text);
        linearLayout = $(R.id.j_x_channels_item_layout);
    }

    @Override
    public void setData(final ChildrenBean data) {
        super.setData(data);

        ImageLoader.getInstance().displayImage(data.getLogo(), imageView);
        title.setText(data.getTitle());

        // The listener is set again on every bind and holds the final data, so a recycled cell
        // opens the item it now shows.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the url is null or empty, the tap does nothing.
                if (!TextUtils.isEmpty(data.getUrl()))
                    getContext().startActivity(new Intent(getContext(), AliWebActivity.class).putExtra("url", data.getUrl()).putExtra("title", data.getTitle()));
            }
        });
    }
}
