/*
 * Binds the item_sh_list layout and hands out its ten id-bearing child views as public fields, so
 * callers fill text and images themselves; no variables or expressions are bound. Construction,
 * through inflate or bind, maps the view tree once into an indexed array, copies each slot into
 * its field, attaches the binding to the root and queues a first bind. The dirty flag is guarded
 * by this object's lock: invalidateAll raises it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemShListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array returned by mapBindings. Slot 0 is
     * kept for the root, so the ids take slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalsator.mrys.R.id.text, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.top_title, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.content, 3);
        sViewsWithIds.put(com.zalsator.mrys.R.id.logo, 4);
        sViewsWithIds.put(com.zalsator.mrys.R.id.line, 5);
        sViewsWithIds.put(com.zalsator.mrys.R.id.title, 6);
        sViewsWithIds.put(com.zalsator.mrys.R.id.money, 7);
        sViewsWithIds.put(com.zalsator.mrys.R.id.condition, 8);
        sViewsWithIds.put(com.zalsator.mrys.R.id.time, 9);
        sViewsWithIds.put(com.zalsator.mrys.R.id.get, 10);
    }
    // views
    public final android.widget.TextView condition;
    public final android.widget.LinearLayout content;
    public final android.widget.TextView get;
    public final android.widget.LinearLayout line;
    public final android.widget.ImageView logo;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView money;
    public final android.widget.LinearLayout text;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final android.widget.TextView topTitle;

    public ItemShListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots, the root at 0 plus the ten ids from the table. Each field below
        // casts its own slot, so if the layout holds a view of a different class, the cast throws
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.condition = (android.widget.TextView) bindings[8];
        this.content = (android.widget.LinearLayout) bindings[3];
        this.get = (android.widget.TextView) bindings[10];
        this.line = (android.widget.LinearLayout) bindings[5];
        this.logo = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding there so
        // DataBindingUtil can find it for this view later.
        this.mboundView0.setTag(null);
        this.money = (android.widget.TextView) bindings[7];
        this.text = (android.widget.LinearLayout) bindings[1];
        this.time = (android.widget.TextView) bindings[9];
        this.title = (android.widget.TextView) bindings[6];
        this.topTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the one flag this binding has;
                // requestRebind then schedules executeBindings to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no change is ever handled.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a concurrent invalidateAll is either
        // consumed here or queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ItemShListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // the new root.
        return (ItemShListBinding)DataBindingUtil.<ItemShListBinding>inflate(inflater, com.zalsator.mrys.R.layout.item_sh_list, root, attachToRoot, bindingComponent);
    }
    public static ItemShListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, and then bind checks the
        // root tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.item_sh_list, null, false), bindingComponent);
    }
    public static ItemShListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag exists only on the root of item_sh_list, so any other view throws here. A view
        // already bound also throws, because the constructor cleared its tag.
        if (!"layout/item_sh_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShListBinding(bindingComponent, view);
    }
}
