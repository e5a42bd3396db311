/*
 * Binds the activity_my_zu_ji layout to a LinearLayout root, a HeadView and an EasyRecyclerView,
 * and holds an optional MyZuJiActivity under the name zujiviewmodel. Every inflate overload
 * reaches either DataBindingUtil.inflate or bind, and bind accepts only a view carrying this
 * layout's tag. The constructor maps the views by index and calls invalidateAll. Because
 * executeBindings only clears the flags, that pass leaves the views as inflated. Setting
 * zujiviewmodel stores the reference without any rebind.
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
import com.zalsator.mrys.activity.MyZuJiActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityMyZuJiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The header takes slot 1 and the recycler slot 2, with slot
     * 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.zuji_head, 1);
        sViewsWithIds.put(R.id.zuji_recycler, 2);
    }

    private final LinearLayout mboundView0;
    public final HeadView zujiHead;
    public final EasyRecyclerView zujiRecycler;
    private MyZuJiActivity mZujiviewmodel;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyZuJiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A three-slot array: the root plus the two id-mapped views. The indexes used below must
        // match the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clearing the root tag means this view can no longer pass bind's tag check, so it cannot
        // be bound twice.
        this.mboundView0.setTag(null);
        this.zujiHead = ((HeadView) bindings[1]);
        this.zujiRecycler = ((EasyRecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Queues executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1 and the 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.zujiviewmodel is recognised. A value that is not a MyZuJiActivity throws
        // ClassCastException here rather than returning false.
        switch (variableId) {
            case BR.zujiviewmodel:
                setZujiviewmodel((MyZuJiActivity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Plain assignment with no dirty flag or rebind, because no view reads this value.
     */
    public void setZujiviewmodel(MyZuJiActivity Zujiviewmodel) {
        this.mZujiviewmodel = Zujiviewmodel;
    }

    public MyZuJiActivity getZujiviewmodel() {
        return mZujiviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending flags under lock. With no expressions in the layout there is nothing
        // further to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMyZuJiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyZuJiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyZuJiBinding) DataBindingUtil.<ActivityMyZuJiBinding>inflate(inflater, R.layout.activity_my_zu_ji, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyZuJiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyZuJiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_my_zu_ji, null, false), bindingComponent);
    }
    public static ActivityMyZuJiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyZuJiBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or differs from this string throws RuntimeException and no
        // binding is created.
        if (!"layout/activity_my_zu_ji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyZuJiBinding(bindingComponent, view);
    }
}
