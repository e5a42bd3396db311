/*
 * Binds the search-screen layout to Java fields and sends clicks on six views to a SearchActivity.
 * The constructor fills nineteen view slots, wraps this binding in six id-numbered click listeners
 * and requests a first bind. executeBindings attaches those listeners once the attach bit is set,
 * and every click funnels through _internalCallbackOnClick to the activity's onClick with the
 * tapped view. The events object can be swapped or cleared at any time because it is read on each
 * click.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.SearchActivity;

import me.next.tagview.TagCloudView;

import uwant.com.mylibrary.BR;

public class ActivitySearchBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so no include slots are reserved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 18 come from these ids; slots 0 to 6 are located by view tag during mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout back;
    public final ImageView cleanCache;
    public final LinearLayout fatherLayout;
    public final LinearLayout fav;
    public final TagCloudView favinfo;
    public final TextView first;
    public final LinearLayout fourth;
    /**
     * Value 1 marks a new events object and value 2 marks listeners still to attach; only 2 leads
     * to work in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Source ids do not follow the field numbers: mCallback44 is id 1 and mCallback49 is id 6.
     */
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    /**
     * Null means clicks are ignored.
     */
    private SearchActivity mEvents;
    public final EasyRecyclerView recycle2;
    public final EasyRecyclerView recyle;
    public final LinearLayout result;
    public final TextView search;
    public final LinearLayout searchInfo;
    public final EditText searchKey;
    public final ImageView searchShengqian;
    public final TextView second;
    public final Switch switch1;
    public final TextView tDShaixuan;
    public final TextView third;
    public final RelativeLayout yhq;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_key, 7);
        sViewsWithIds.put(R.id.yhq, 8);
        sViewsWithIds.put(R.id.switch1, 9);
        sViewsWithIds.put(R.id.search_shengqian, 10);
        sViewsWithIds.put(R.id.search_info, 11);
        sViewsWithIds.put(R.id.clean_cache, 12);
        sViewsWithIds.put(R.id.fav, 13);
        sViewsWithIds.put(R.id.favinfo, 14);
        sViewsWithIds.put(R.id.recycle2, 15);
        sViewsWithIds.put(R.id.result, 16);
        sViewsWithIds.put(R.id.t_d_shaixuan, 17);
        sViewsWithIds.put(R.id.recyle, 18);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, matching the always-false onFieldChange.
        super(bindingComponent, root, 0);
        // All bits set; replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;

        // 19 slots cover indices 0 to 18, the highest being recyle at 18.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        // Tags on the tagged slots are cleared once those views are found.
        this.back.setTag(null);
        this.cleanCache = (ImageView) bindings[12];
        this.fatherLayout = (LinearLayout) bindings[0];
        this.fatherLayout.setTag(null);
        this.fav = (LinearLayout) bindings[13];
        this.favinfo = (TagCloudView) bindings[14];
        this.first = (TextView) bindings[3];
        this.first.setTag(null);
        this.fourth = (LinearLayout) bindings[6];
        this.fourth.setTag(null);
        this.recycle2 = (EasyRecyclerView) bindings[15];
        this.recyle = (EasyRecyclerView) bindings[18];
        this.result = (LinearLayout) bindings[16];
        this.search = (TextView) bindings[2];
        this.search.setTag(null);
        this.searchInfo = (LinearLayout) bindings[11];
        this.searchKey = (EditText) bindings[7];
        this.searchShengqian = (ImageView) bindings[10];
        this.second = (TextView) bindings[4];
        this.second.setTag(null);
        this.switch1 = (Switch) bindings[9];
        this.tDShaixuan = (TextView) bindings[17];
        this.third = (TextView) bindings[5];
        this.third.setTag(null);
        this.yhq = (RelativeLayout) bindings[8];
        // Lets the root view lead back to this binding.
        setRootTag(root);

        this.mCallback44 = new OnClickListener(this, 1);
        this.mCallback49 = new OnClickListener(this, 6);
        this.mCallback47 = new OnClickListener(this, 4);
        this.mCallback48 = new OnClickListener(this, 5);
        this.mCallback45 = new OnClickListener(this, 2);
        this.mCallback46 = new OnClickListener(this, 3);
        // Must follow every field assignment, since the rebind it schedules reads the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.events:
                setEvents((SearchActivity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 and requests a rebind, yet the listeners stay as they are because they look up
     * mEvents per click.
     */
    public void setEvents(SearchActivity events) {
        this.mEvents = events;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    public SearchActivity getEvents() {
        return this.mEvents;
    }

    /**
     * Nothing observed, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock lets a concurrent setter mark new work that a later pass will
        // see.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Wiring: back id 1, search id 2, first id 3, second id 4, third id 5, fourth id 6.
        if ((2 & dirtyFlags) != 0) {
            this.back.setOnClickListener(this.mCallback44);
            this.first.setOnClickListener(this.mCallback46);
            this.fourth.setOnClickListener(this.mCallback49);
            this.search.setOnClickListener(this.mCallback45);
            this.second.setOnClickListener(this.mCallback47);
            this.third.setOnClickListener(this.mCallback48);
        }
    }

    /**
     * A tap on second arrives as id 4 and reaches case 4, which calls mEvents.onClick(second). All
     * six cases forward the same way, so the view passed in is the only thing identifying the
     * source; unknown ids fall to default and do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean eventsNotNull = false;
        SearchActivity searchActivity;
        switch (sourceId) {
            case 1:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 2:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 3:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 4:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 5:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 6:
                searchActivity = this.mEvents;
                if (searchActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    searchActivity.onClick(callbackArg);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Default component, then the four-argument overload inflates.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches it if asked.
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's variant 0 tag.
        if ("layout/activity_search_0".equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        // Any other tag, or none, is rejected with the tag shown in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
