/*
 * Gives typed access to the activity_message layout's title head view, sliding tab bar and view
 * pager, and keeps the root linear layout private. Construction runs mapBindings over the root
 * with the three-entry id table, casts each slot, clears the root's tag and marks the binding
 * dirty. A later executeBindings only consumes the flag, because the layout has no variables or
 * expressions. Callers get an instance from the static inflate overloads or by calling bind on a
 * view already inflated from activity_message.
 */
package com.zalsator.mrys.databinding;

import android.view.View;

public class ActivityMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalsator.mrys.R.id.message_title, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.message_tablayout, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.message_viewpager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final uwant.com.mylibrary.view.HeadView messageTitle;
    public final com.flyco.tablayout.SlidingTabLayout messageTablayout;
    public final android.support.v4.view.ViewPager messageViewpager;
    private long mDirtyFlags = -1L;

    public ActivityMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 slots: the root at 0, then the title at 1, the tab layout at 2 and the view
        // pager at 3, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared right after the root is taken from slot 0, so the layout tag no longer sits on
        // the view.
        this.mboundView0.setTag(null);
        this.messageTablayout = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.messageTitle = (uwant.com.mylibrary.view.HeadView) bindings[1];
        this.messageViewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings reports true until executeBindings
                // resets the flags to zero.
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

    /**
     * This layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable)  {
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
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.zalsator.mrys.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then passes through the tag check in bind.
     * The three-argument overloads instead let DataBindingUtil attach the view to a parent.
     */
    public static ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_message, null, false), bindingComponent);
    }
    public static ActivityMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Compares the view's tag with this layout's literal root tag; on a mismatch it throws,
        // and the message carries the actual tag.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
