/*
 * Turns an inflated activity_invite tree into fields. mapBindings fills a two-slot array: slot 0
 * gets the root LinearLayout and slot 1 gets posters, placed through sViewsWithIds. The layout has
 * no variables, so setVariable rejects every id, onFieldChange ignores changes, and
 * executeBindings only resets the dirty flag. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or in bind, which refuses a view whose tag isn't the expected layout
 * tag.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalsator.mrys.R;

/**
 * Binding for activity_invite. It exposes the poster list and binds no expressions.
 */
public class ActivityInviteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final LinearLayout posters;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 1 is the slot for posters in the array; the size 2 passed to mapBindings covers slots 0
        // and 1.
        sViewsWithIds.put(R.id.posters, 1);
    }

    public ActivityInviteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        this.posters = (LinearLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not an OR: invalidation replaces whatever was pending with bit 1.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; resetting the flag is all that makes hasPendingBindings false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInviteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_invite, null, false), bindingComponent);
    }

    public static ActivityInviteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, since equals on the literal returns false; the message shows the
        // tag that was found.
        if (!"layout/activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInviteBinding(bindingComponent, view);
        }
    }
}
