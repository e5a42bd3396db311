// Stand-in for EasyRecyclerView's list adapter: data items between headers and footers, then a load-more item.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = 1000;
    private static final int FOOTER = 2000;
    private static final int MORE = 3000;
    private static final int NO_MORE = 3001;
    // load-more states: nothing to show, more can be asked for, asked for, no more
    private static final int IDLE = 0;
    private static final int READY = 1;
    private static final int LOADING = 2;
    private static final int DONE = 3;

    private final List<T> objects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();
    private boolean notifyOnChange = true;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener moreListener;
    private int moreRes;
    private int noMoreRes;
    private int state = IDLE;
    private final View.OnClickListener clicker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(((RecyclerView) v.getParent()).getChildAdapterPosition(v) - headers.size());
        }
    };

    /**
     * The context is dropped; the library keeps it for its own getContext().
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(Collection<? extends T> collection) {
        int count = collection == null ? 0 : collection.size();
        if (count > 0) {
            objects.addAll(collection);
        }
        added(count);
    }

    public void addAll(T[] items) {
        Collections.addAll(objects, items);
        added(items.length);
    }

    private void added(int count) {
        state = count == 0 ? DONE : READY;
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        objects.clear();
        state = IDLE;
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        clear();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(objects);
    }

    public int getCount() {
        return objects.size();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        moreRes = res;
        moreListener = listener;
    }

    public void setNoMore(int res) {
        noMoreRes = res;
    }

    public void stopMore() {
        state = DONE;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == 0 ? 1 : maxCount;
            }
        };
    }

    private boolean showsMore() {
        return moreListener != null && !objects.isEmpty() && state != IDLE && (state != DONE || noMoreRes != 0);
    }

    @Override
    public int getItemCount() {
        return headers.size() + objects.size() + footers.size() + (showsMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER + position;
        }
        position -= headers.size();
        if (position < objects.size()) {
            // Every data row has view type 0; the library asks an overridable getViewType for it,
            // so subclasses here cannot mix row layouts.
            return 0;
        }
        position -= objects.size();
        if (position < footers.size()) {
            return FOOTER + position;
        }
        // Every position past the footers becomes a load-more or no-more row; the library also has
        // an error row, which this stub never shows.
        return state == DONE ? NO_MORE : MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return OnCreateViewHolder(parent, viewType);
        }
        if (viewType >= MORE) {
            return new BaseViewHolder(parent, viewType == MORE ? moreRes : noMoreRes);
        }
        View view = (viewType >= FOOTER ? footers.get(viewType - FOOTER) : headers.get(viewType - HEADER)).onCreateView(parent);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == 0) {
            holder.setData(objects.get(position - headers.size()));
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(clicker);
            }
        } else if (type < FOOTER) {
            headers.get(type - HEADER).onBindView(holder.itemView);
        } else if (type < MORE) {
            footers.get(type - FOOTER).onBindView(holder.itemView);
        } else if (type == MORE && state == READY) {
            state = LOADING;
            moreListener.onLoadMore();
        }
    }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
