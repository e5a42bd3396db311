/*
 * Binds the activity_module layout to typed fields: a LinearLayout root, a HeadView and an
 * EasyRecyclerView. Every static inflate and bind overload ends in bind(View,
 * DataBindingComponent) or DataBindingUtil.inflate, and the constructor then maps the view tree
 * into an array and picks fields out by index. A ModuleActivity can be passed in as the events
 * variable, either through setVariable or through setEvents. That only stores the reference,
 * because executeBindings reads no variable and touches no view.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.ModuleActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityModuleBinding extends ViewDataBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * which has no entry, so the ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.module_head, 1);
        sViewsWithIds.put(R.id.module_recycler, 2);
    }

    private final LinearLayout mboundView0;
    public final HeadView moduleHead;
    public final EasyRecyclerView moduleRecycler;
    private ModuleActivity mEvents;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityModuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 is the array size: the root plus the two id-mapped views. The casts below must use
        // the same indexes as sViewsWithIds, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind checked, so a second bind call on this same view fails
        // the tag check instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.moduleHead = ((HeadView) bindings[1]);
        this.moduleRecycler = ((EasyRecyclerView) bindings[2]);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.events:
                setEvents((com.zalsator.mrys.activity.ModuleActivity) variable);
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Raises no dirty bit and requests no rebind, since no view depends on this value.
     */
    public void setEvents(ModuleActivity Events) {
        this.mEvents = Events;
    }

    public com.zalsator.mrys.activity.ModuleActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. Nothing follows because
        // the layout has no binding expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModuleBinding)DataBindingUtil.<ActivityModuleBinding>inflate(inflater, R.layout.activity_module, root, attachToRoot, bindingComponent);
    }
    public static ActivityModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the layout tag is still checked
        // on this path.
        return bind(inflater.inflate(R.layout.activity_module, null, false), bindingComponent);
    }
    public static ActivityModuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any tag other than this exact string throws. One example is a view that
        // was already bound, because the constructor cleared its tag.
        if (!"layout/activity_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModuleBinding(bindingComponent, view);
    }
}
