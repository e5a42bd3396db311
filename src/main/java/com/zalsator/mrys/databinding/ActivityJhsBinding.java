/*
 * Maps an inflated activity_jhs tree into two slots: slot 0 is the root LinearLayout, kept
 * private, and slot 1 is the EasyRecyclerView exposed as recyle, placed by sViewsWithIds. There
 * are no variables or expressions, so binding work is only dirty-flag bookkeeping. The
 * constructor's invalidateAll sets bit 0x1 and requests a rebind, and executeBindings takes the
 * flags and resets them to 0 without using them. The inflate and bind overloads use the default
 * component unless one is passed, and all end in DataBindingUtil.inflate or bind.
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
 * Binds the activity_jhs layout.
 */
public class ActivityJhsBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast of bindings[1] in the constructor.
        sViewsWithIds.put(R.id.recyle, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityJhsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the array size: slot 0 for the root and slot 1 for recyle.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the -1 start value; 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock; the false return happens after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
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
            // The local copy is never read; the effect is resetting mDirtyFlags to 0 under the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityJhsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJhsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_jhs into root and build the binding.
        return DataBindingUtil.<ActivityJhsBinding>inflate(inflater, R.layout.activity_jhs, root, attachToRoot, bindingComponent);
    }
    public static ActivityJhsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJhsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_jhs, null, false), bindingComponent);
    }
    public static ActivityJhsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJhsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't the activity_jhs layout tag, a null tag included.
        if (!"layout/activity_jhs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJhsBinding(bindingComponent, view);
    }
}
