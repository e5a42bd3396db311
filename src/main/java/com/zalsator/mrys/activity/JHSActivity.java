/*
 * Shows a two-column grid titled 聚划算, filled with ten placeholder entries that are each drawn by
 * ProductListHolder, without making any request.
 */
package com.zalsator.mrys.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.ActivityJhsBinding;
import com.zalsator.mrys.model.ProductListHolder;

public class JHSActivity extends BaseActivity<ActivityJhsBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_jhs;
    }

    @Override
    protected void onCreate() {
        createView();
    }

    private void createView() {
        mHeadView.setTitle("聚划算");
        binding.recyle.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The ten entries are nulls from a fresh Object array, so the holders receive null data.
        adapter.addAll(new Object[10]);
        // The adapter's lookup sets each position's span within the 2 columns.
        gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
        binding.recyle.setLayoutManager(gridLayoutManager);
    }

    RecyclerArrayAdapter<Object> adapter = new RecyclerArrayAdapter<Object>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductListHolder(parent);
        }
    };
}
