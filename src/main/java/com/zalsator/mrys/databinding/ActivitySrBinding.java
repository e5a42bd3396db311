/*
 * Binds the activity_sr layout to an SRActivity, holding the root LinearLayout, a back ImageView
 * and an EasyRecyclerView, and routes clicks on back to the activity. The constructor creates one
 * callback with source id 1 and calls invalidateAll, whose 0x2 flag makes the first
 * executeBindings pass attach that callback to back. Each click reads mEvents at that moment, so
 * setEvents can replace or clear the handler without any rebind.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class ActivitySrBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyle is found by id at slot 2, back is the tagged view at slot 1, and the root is slot
        // 0.
        sViewsWithIds.put(R.id.recyle, 2);
    }
    // views
    public final android.widget.ImageView back;
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyle;
    // variables
    private com.zalsator.mrys.activity.SRActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback52;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        // Tagged views have their binding tag removed once mapped; recyle keeps its tag.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is the one executeBindings tests, so this alone triggers attaching
                // the listener; any pending 0x1 bit is dropped.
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
        boolean variableSet = true;
        switch (variableId) {
        case BR.events :
            // A value that is not an SRActivity throws ClassCastException here; any other id
            // returns false.
            setEvents((com.zalsator.mrys.activity.SRActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, yet executeBindings acts only on bit 0x2, so the views
     * are untouched. The new value is used on the next click.
     */
    public void setEvents(com.zalsator.mrys.activity.SRActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public com.zalsator.mrys.activity.SRActivity getEvents() {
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
            // Copy and clear happen under one lock so a flag raised during the update below
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsator.mrys.activity.SRActivity events = mEvents;
        // The listener is attached only after invalidateAll; a rebind caused by setEvents alone
        // skips this block.
        if ((0x2L & dirtyFlags) != 0) {

            this.back.setOnClickListener(mCallback52);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalsator.mrys.activity.SRActivity events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {


            events.onClick(callbackArg_0);
        }
    }
    public static ActivitySrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySrBinding)DataBindingUtil.<ActivitySrBinding>inflate(inflater, com.zalsator.mrys.R.layout.activity_sr, root, attachToRoot, bindingComponent);
    }
    public static ActivitySrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySrBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the root tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_sr, null, false), bindingComponent);
    }
    public static ActivitySrBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySrBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of activity_sr, for example when it is a child view
        // or its tag is null.
        if (!"layout/activity_sr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySrBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
