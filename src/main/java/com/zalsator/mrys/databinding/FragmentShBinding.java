/*
 * Binds the fragment_sh layout, a LinearLayout root holding one EasyRecyclerView, and exposes the
 * recycler as the public field recycle. Every static inflate and bind method leads to the
 * constructor, which finds the views with mapBindings, tags the root and schedules a first pass.
 * An SHFragment can be stored as the events variable, but no pass reads it, so executeBindings
 * only clears the dirty flags.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;
import com.zalsator.mrys.fragment.SHFragment;

import uwant.com.mylibrary.BR;

public class FragmentShBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler's view id to slot 1 of the array that mapBindings fills; slot 0 is the
     * root, so the constructor asks for 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recycle;
    // variables
    private SHFragment mEvents;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentShBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/fragment_sh_0" tag that bind checked, now that the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.recycle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only the events id is accepted and returns true; any other id returns false, and a
            // value of the wrong type fails the cast with ClassCastException.
            case BR.events :
                setEvents((com.zalsator.mrys.fragment.SHFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind, so this call
     * schedules no pass.
     */
    public void setEvents(com.zalsator.mrys.fragment.SHFragment Events) {
        mEvents = Events;
    }
    public SHFragment getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear share one lock, so a bit that invalidateAll sets on another
            // thread is either taken by this pass or kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentShBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentShBinding>inflate(inflater, com.zalsator.mrys.R.layout.fragment_sh, root, attachToRoot, bindingComponent);
    }
    public static FragmentShBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.fragment_sh, null, false), bindingComponent);
    }
    public static FragmentShBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with no tag yields false and throws here instead
        // of a NullPointerException.
        if (!"layout/fragment_sh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShBinding(bindingComponent, view);
    }
}
