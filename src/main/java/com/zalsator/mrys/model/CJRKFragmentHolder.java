/*
 * Binds one category row: a title over a 4-column grid of channel cells that does not scroll. If
 * the first child has children of its own, a tab is made for each child and the grid shows the
 * children of the selected tab; otherwise the grid shows the children directly and the tabs are
 * hidden. Each holder owns its own channelsAdapter, which builds CJRKChildHolder cells. Because
 * that adapter's change notices are off, every change to its items ends with an explicit
 * notifyDataSetChanged.
 */
package com.zalsator.mrys.model;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.cjrk.CJRKBean;
import com.zalsator.mrys.bean.cjrk.ChildrenBean;
import com.zalsator.mrys.utils.GridLayoutDivider;
import com.zalsator.mrys.utils.MyGridLayoutManager;

public class CJRKFragmentHolder extends BaseViewHolder<CJRKBean> {
    TextView textView;
    EasyRecyclerView recycler;
    TabLayout tabLayout;

    public CJRKFragmentHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.c_j_r_k_holder);
        textView = $(R.id.c_j_r_k_title);
        recycler = $(R.id.c_j_r_k_holder_recycler);
        tabLayout = $(R.id.c_j_r_k_holder_mytab);
        // Added once here, not on every bind, so a recycled row keeps the same spacing
        recycler.addItemDecoration(new GridLayoutDivider(3, 0XFFF6F6F6));
    }

    @Override
    public void setData(final CJRKBean data) {
        super.setData(data);
        textView.setText(data.getTitle());

        recycler.setAdapter(channelsAdapter);
        // A new 4-column manager is made on every bind. Scrolling is turned off so the grid does
        // not scroll on its own inside the outer list.
        final MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 4);
        gridLayoutManager.setScrollEnabled(false);

        // Span sizes come from the adapter's lookup for 4 columns, matching the manager.
        gridLayoutManager.setSpanSizeLookup(channelsAdapter.obtainGridSpanSizeLookUp(4));
        recycler.setLayoutManager(gridLayoutManager);
        // With automatic notices off, clear and addAll do not refresh the grid by themselves. The
        // explicit notifyDataSetChanged calls below are needed.
        channelsAdapter.setNotifyOnChange(false);
        // Without second-level children the entries are shown directly, otherwise one tab per entry
        if (data.getChildren().get(0).getChildren() == null || data.getChildren().get(0).getChildren().size() == 0) {
            channelsAdapter.clear();
            channelsAdapter.addAll(data.getChildren());
            channelsAdapter.notifyDataSetChanged();
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // A recycled row drops the tabs and listener of its previous category first
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            for (int i = 0; i < data.getChildren().size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(data.getChildren().get(i).getTitle());
                tabLayout.addTab(tab);

                // The first tab is selected before the listener is attached, so its children are
                // loaded here by hand rather than through onTabSelected.
                if (i == 0) {
                    channelsAdapter.clear();
                    tab.select();
                    channelsAdapter.addAll(data.getChildren().get(0).getChildren());
                    channelsAdapter.notifyDataSetChanged();
                }
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The selected tab's index picks the child. For example, tab 2 shows
                    // data.getChildren().get(2).getChildren().
                    channelsAdapter.clear();
                    int position = tab.getPosition();
                    channelsAdapter.addAll(data.getChildren().get(position).getChildren());
                    channelsAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Created when the holder is constructed, so every row has its own adapter, which is reused on
     * each bind.
     */
    public RecyclerArrayAdapter channelsAdapter = new RecyclerArrayAdapter(getContext()) {

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new CJRKChildHolder(parent);
        }
    };
}
