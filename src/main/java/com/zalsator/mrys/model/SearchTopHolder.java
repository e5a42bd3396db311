/*
 * Binds one search-list string straight into a single text view, with no formatting, no prefix and
 * no super.setData call.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;

public class SearchTopHolder extends BaseViewHolder<String> {
    private TextView content;

    public SearchTopHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_top);
        content = $(R.id.content);
    }

    @Override
    public void setData(String data) {
        content.setText(data);
    }
}
