/*
 * Binds the activity_sheng_qian layout by taking a root LinearLayout, a HeadView and an ImageView
 * out of the inflated tree and holding them as fields. The events variable is only stored. No
 * expressions or listeners are bound, so executeBindings just clears the dirty flags, which
 * invalidateAll sets to 0x2 during construction.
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

public class ActivityShengQianBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are found by id at slots 1 and 2; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.shengqian_head, 1);
        sViewsWithIds.put(R.id.sheng_qian_image, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView shengQianImage;
    public final uwant.com.mylibrary.view.HeadView shengqianHead;
    // variables
    private com.zalsator.mrys.activity.ShengQianActivity mEvents;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityShengQianBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 plus the two id-lookup views, which keep their tags because only
        // the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shengQianImage = (android.widget.ImageView) bindings[2];
        this.shengqianHead = (uwant.com.mylibrary.view.HeadView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until the scheduled pass runs and clears
                // the flags.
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
            // A value that is not a ShengQianActivity throws ClassCastException here; any other id
            // returns false.
            setEvents((com.zalsator.mrys.activity.ShengQianActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No flag is set, no rebind is requested and no property change is
     * notified, so calling it leaves the views unchanged.
     */
    public void setEvents(com.zalsator.mrys.activity.ShengQianActivity Events) {
        this.mEvents = Events;
    }
    public com.zalsator.mrys.activity.ShengQianActivity getEvents() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityShengQianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShengQianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShengQianBinding)DataBindingUtil.<ActivityShengQianBinding>inflate(inflater, com.zalsator.mrys.R.layout.activity_sheng_qian, root, attachToRoot, bindingComponent);
    }
    public static ActivityShengQianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShengQianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_sheng_qian, null, false), bindingComponent);
    }
    public static ActivityShengQianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShengQianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view is not the root of activity_sheng_qian, for example a child view
        // whose tag is null.
        if (!"layout/activity_sheng_qian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShengQianBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
