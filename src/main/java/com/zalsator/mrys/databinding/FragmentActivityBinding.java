/*
 * Wraps a view inflated from the fragment_activity layout and exposes its EasyRecyclerView as
 * recycle. It also accepts an ActivityFragment under the events variable id, through setVariable
 * or setEvents, and keeps it in mEvents. Storing that value neither sets a dirty bit nor requests
 * a rebind, and executeBindings does not read it, so the binding pass only clears the flags set by
 * invalidateAll.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

/**
 * Binding for fragment_activity; the root is slot 0 and recycle is slot 1 of the two mapped slots.
 */
public class FragmentActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recycle;
    // variables
    private com.zalsator.mrys.fragment.ActivityFragment mEvents;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the full-rebind state here, unlike the 0x1 used by the
                // variable-free layouts; no code in this class sets or tests any other bit.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.events is accepted; its value is cast to ActivityFragment, so another type
        // throws ClassCastException, while any other id returns false.
        switch(variableId) {
            case BR.events :
                setEvents((com.zalsator.mrys.fragment.ActivityFragment) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted and simply stored; the call only assigns the field, so no view rebinds
     * because of it.
     */
    public void setEvents(com.zalsator.mrys.fragment.ActivityFragment Events) {
        this.mEvents = Events;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentActivityBinding>inflate(inflater, R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_activity, null, false), bindingComponent);
    }
    public static FragmentActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from fragment_activity, or if its root tag was
        // already cleared by binding it once.
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityBinding(bindingComponent, view);
    }
}
