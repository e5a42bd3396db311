/*
 * Binds the new_header_main layout and exposes its eleven id-bearing views as public fields, among
 * them a FlowLayout, an ImageCycleView, two EasyRecyclerViews, a ViewPager and a PagerContainer.
 * It holds one layout variable, Events, typed as NewFirstFragment, which is set through
 * setVariable or setEvents and read back with getEvents. executeBindings writes nothing to the
 * views, so a bind pass only clears the dirty flags. Construction through inflate or bind maps the
 * view tree, casts each slot to its field, attaches the binding to the root and queues a first
 * bind.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.fragment.NewFirstFragment;

import uwant.com.mylibrary.BR;

public class NewHeaderMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the eleven ids take slots 1 to 11. For example, head_pager_container
     * maps to 9 and head_overlap_pager to 10, which fill headPagerContainer and headOverlapPager.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalsator.mrys.R.id.cycle, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.channcel_recycler, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.top_layout, 3);
        sViewsWithIds.put(com.zalsator.mrys.R.id.topbanner, 4);
        sViewsWithIds.put(com.zalsator.mrys.R.id.biaoqian_layout, 5);
        sViewsWithIds.put(com.zalsator.mrys.R.id.biaoqian, 6);
        sViewsWithIds.put(com.zalsator.mrys.R.id.j_x_module_list, 7);
        sViewsWithIds.put(com.zalsator.mrys.R.id.zhuanji_layout, 8);
        sViewsWithIds.put(com.zalsator.mrys.R.id.head_pager_container, 9);
        sViewsWithIds.put(com.zalsator.mrys.R.id.head_overlap_pager, 10);
        sViewsWithIds.put(com.zalsator.mrys.R.id.zhuanji_more, 11);
    }
    // views
    public final com.zalsator.mrys.utils.FlowLayout biaoqian;
    public final android.widget.LinearLayout biaoqianLayout;
    public final com.jude.easyrecyclerview.EasyRecyclerView channcelRecycler;
    public final com.zalsator.mrys.utils.circle.ImageCycleView cycle;
    public final android.support.v4.view.ViewPager headOverlapPager;
    public final me.crosswall.lib.coverflow.core.PagerContainer headPagerContainer;
    public final com.jude.easyrecyclerview.EasyRecyclerView jXModuleList;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.ImageView topbanner;
    public final android.widget.LinearLayout zhuanjiLayout;
    public final android.widget.TextView zhuanjiMore;
    // variables
    private NewFirstFragment mEvents;

    public NewHeaderMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 12 slots, the root plus the eleven ids in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.biaoqian = (com.zalsator.mrys.utils.FlowLayout) bindings[6];
        this.biaoqianLayout = (android.widget.LinearLayout) bindings[5];
        this.channcelRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.cycle = (com.zalsator.mrys.utils.circle.ImageCycleView) bindings[1];
        this.headOverlapPager = (android.support.v4.view.ViewPager) bindings[10];
        this.headPagerContainer = (me.crosswall.lib.coverflow.core.PagerContainer) bindings[9];
        this.jXModuleList = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag means this root cannot pass bind's tag check again, and
        // setRootTag stores this binding in its place.
        this.mboundView0.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[3];
        this.topbanner = (android.widget.ImageView) bindings[4];
        this.zhuanjiLayout = (android.widget.LinearLayout) bindings[8];
        this.zhuanjiMore = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 over the all-ones initializer value, and requestRebind then posts
                // executeBindings to run later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.events comes from uwant.com.mylibrary.BR, and any other id returns false, so callers
        // can tell the variable was not taken.
        switch(variableId) {
            // id of the "Events" layout variable
            case BR.events :
                // A value that is neither a NewFirstFragment nor null throws ClassCastException
                // here instead of returning false.
                setEvents((NewFirstFragment) variable);
                return true;
        }
        return false;
    }

    public void setEvents(NewFirstFragment Events) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // Events alone schedules no bind pass.
        this.mEvents = Events;
    }
    public NewFirstFragment getEvents() {
        // Returns null until setEvents or setVariable has run.
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered 0 observable fields, so Events is not observed for
        // changes.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so hasPendingBindings turns false
            // and a concurrent invalidateAll queues a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static NewHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewHeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns the binding for the new
        // root, using the given component.
        return (NewHeaderMainBinding)DataBindingUtil.<NewHeaderMainBinding>inflate(inflater, com.zalsator.mrys.R.layout.new_header_main, root, attachToRoot, bindingComponent);
    }
    public static NewHeaderMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewHeaderMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then lets bind check the root's tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.new_header_main, null, false), bindingComponent);
    }
    public static NewHeaderMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewHeaderMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root of new_header_main that has not yet been bound carries this tag. Other
        // views, views with a null tag and views bound before all throw.
        if (!"layout/new_header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewHeaderMainBinding(bindingComponent, view);
    }
}
