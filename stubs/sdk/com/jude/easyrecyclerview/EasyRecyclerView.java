// Stand-in for EasyRecyclerView: a RecyclerView under pull-to-refresh, with an empty view behind it.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final FrameLayout empty;
    private final SwipeRefreshLayout refresh;
    private final RecyclerView recycler;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }
    };

    /**
     * Only an empty view is built here; the library also has progress and error views and reads
     * list settings from the attrs.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty = new FrameLayout(context);
        addView(empty, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refresh = new SwipeRefreshLayout(context);
        refresh.setEnabled(false);
        addView(refresh, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recycler = new RecyclerView(context);
        refresh.addView(recycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // SwipeRefreshLayout takes no height from its content, so a wrap_content list is measured by its items
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            recycler.measure(widthMeasureSpec, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(recycler.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().unregisterAdapterDataObserver(observer);
        }
        recycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        update();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recycler.setLayoutManager(layout);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void setEmptyView(int layoutRes) {
        empty.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, empty);
        update();
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refresh.setEnabled(true);
        refresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    // as the library does, any change of the data ends the refresh spinner
    private void update() {
        refresh.setRefreshing(false);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // Any adapter that is not a RecyclerArrayAdapter counts as empty here; the library falls
        // back to its item count for those.
        boolean none = !(adapter instanceof RecyclerArrayAdapter) || ((RecyclerArrayAdapter) adapter).getCount() == 0;
        empty.setVisibility(none ? VISIBLE : GONE);
    }
}
