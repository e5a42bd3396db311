/*
 * Shows a fixed search footer layout; setData ignores its argument, so nothing changes between
 * binds.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;

public class SearchBottomHolder extends BaseViewHolder {
    public SearchBottomHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_bottom);
    }

    @Override
    public void setData(Object data) {

    }
}
