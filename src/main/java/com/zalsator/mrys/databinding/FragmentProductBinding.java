/*
 * Wraps the fragment_product layout, giving access to its root LinearLayout and an
 * EasyRecyclerView found by id. A ProductFragment can be stored as the events variable, but
 * executeBindings only clears the dirty flags and binds nothing. The constructor maps the views,
 * stores the binding on the root and requests a first pass.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class FragmentProductBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyle is the one view found by id and takes slot 1. The root takes slot 0.
        sViewsWithIds.put(R.id.recyle, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyle;
    // variables
    private com.zalsator.mrys.fragment.ProductFragment mEvents;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough for the root in slot 0 and recyle in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears them.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        // Any other variable id returns false. A value that is not a ProductFragment throws
        // ClassCastException in the cast below.
        case BR.events :
            setEvents((com.zalsator.mrys.fragment.ProductFragment) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference. It sets no flag and requests no rebind, and nothing in
     * executeBindings reads it.
     */
    public void setEvents(com.zalsator.mrys.fragment.ProductFragment Events) {
        this.mEvents = Events;
    }
    public com.zalsator.mrys.fragment.ProductFragment getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes a snapshot of the flags and clears them under the lock. No branch follows, so the
     * snapshot changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProductBinding)android.databinding.DataBindingUtil.<FragmentProductBinding>inflate(inflater, com.zalsator.mrys.R.layout.fragment_product, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.fragment_product, null, false), bindingComponent);
    }
    public static FragmentProductBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_product_0 is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if (!"layout/fragment_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductBinding(bindingComponent, view);
    }
}
