/*
 * Wraps a view inflated from the c_j_r_k_fragment layout and exposes its search_key TextView and
 * its EasyRecyclerView as fields. The static inflate and bind methods all end in the constructor,
 * which maps the views once, clears the root's layout tag and schedules a first binding pass. No
 * variables or observable fields exist for this layout, so each pass only resets the dirty flags
 * and sets no view properties.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

/**
 * Binds the c_j_r_k_fragment layout.
 */
public class CJRKFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so search_key lands in slot 1 and the recycler in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_key, 1);
        sViewsWithIds.put(R.id.c_j_r_k_recycler, 2);
    }
    // views
    public final com.jude.easyrecyclerview.EasyRecyclerView cJRKRecycler;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView searchKey;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CJRKFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root plus the two id-mapped views; the casts below fail if the
        // views at those ids change type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cJRKRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails the tag check
        // in bind.
        this.mboundView0.setTag(null);
        this.searchKey = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-bits value of -1 with a single bit, so hasPendingBindings
            // stays true until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        return false;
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
    public static CJRKFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CJRKFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CJRKFragmentBinding>inflate(inflater, R.layout.c_j_r_k_fragment, root, attachToRoot, bindingComponent);
    }
    public static CJRKFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CJRKFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.c_j_r_k_fragment, null, false), bindingComponent);
    }
    public static CJRKFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CJRKFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's root tag; a view from another layout, or one whose
        // tag a constructor here has already cleared, throws with its actual tag in the message.
        if (!"layout/c_j_r_k_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CJRKFragmentBinding(bindingComponent, view);
    }
}
