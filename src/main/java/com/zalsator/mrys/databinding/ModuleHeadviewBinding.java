/*
 * Binds the module_headview layout and exposes its sixteen id-bearing views as public fields for
 * callers to drive: a TabLayout, an EasyRecyclerView, text views, image views and linear layouts.
 * No variables or expressions are bound, so the bind cycle only moves the dirty flag. Both inflate
 * and bind end in the constructor, which maps the view tree once, casts each slot into its field,
 * attaches the binding to the root and queues a first bind. The flag is guarded by this object's
 * lock and shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ModuleHeadviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the sixteen ids take slots 1 to 16. For example,
     * module_jiage_layout maps to 9, which the constructor reads into moduleJiageLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_logo_channel, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_logo, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_header_items, 3);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_header_mytab, 4);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_show_shart, 5);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_zonghe_layout, 6);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_zonghe, 7);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_zonghe_im, 8);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_jiage_layout, 9);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_jiage, 10);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_jiage_top_im, 11);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_jiage_bottom_im, 12);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_xiaoliang_layout, 13);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_xiaoliang, 14);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_xiaoliang_top_im, 15);
        sViewsWithIds.put(com.zalsator.mrys.R.id.module_xiaoliang_bottom_im, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView moduleHeaderItems;
    public final android.support.design.widget.TabLayout moduleHeaderMytab;
    public final android.widget.TextView moduleJiage;
    public final android.widget.ImageView moduleJiageBottomIm;
    public final android.widget.LinearLayout moduleJiageLayout;
    public final android.widget.ImageView moduleJiageTopIm;
    public final android.widget.ImageView moduleLogo;
    public final android.widget.LinearLayout moduleLogoChannel;
    public final android.widget.LinearLayout moduleShowShart;
    public final android.widget.TextView moduleXiaoliang;
    public final android.widget.ImageView moduleXiaoliangBottomIm;
    public final android.widget.LinearLayout moduleXiaoliangLayout;
    public final android.widget.ImageView moduleXiaoliangTopIm;
    public final android.widget.TextView moduleZonghe;
    public final android.widget.ImageView moduleZongheIm;
    public final android.widget.LinearLayout moduleZongheLayout;

    public ModuleHeadviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 17 slots, the root plus sixteen ids; mapBindings fills each one while walking
        // the inflated tree. Each cast below must match the view's class in the layout, or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's layout tag is cleared, a later bind on this same view fails the tag
        // check, and setRootTag stores this binding in its place.
        this.mboundView0.setTag(null);
        // Fields are assigned in name order, not slot order, so only the slot number ties a field
        // to its view; moduleHeaderItems reads slot 3 and moduleHeaderMytab reads slot 4.
        this.moduleHeaderItems = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        this.moduleHeaderMytab = (android.support.design.widget.TabLayout) bindings[4];
        this.moduleJiage = (android.widget.TextView) bindings[10];
        this.moduleJiageBottomIm = (android.widget.ImageView) bindings[12];
        this.moduleJiageLayout = (android.widget.LinearLayout) bindings[9];
        this.moduleJiageTopIm = (android.widget.ImageView) bindings[11];
        this.moduleLogo = (android.widget.ImageView) bindings[2];
        this.moduleLogoChannel = (android.widget.LinearLayout) bindings[1];
        this.moduleShowShart = (android.widget.LinearLayout) bindings[5];
        this.moduleXiaoliang = (android.widget.TextView) bindings[14];
        this.moduleXiaoliangBottomIm = (android.widget.ImageView) bindings[16];
        this.moduleXiaoliangLayout = (android.widget.LinearLayout) bindings[13];
        this.moduleXiaoliangTopIm = (android.widget.ImageView) bindings[15];
        this.moduleZonghe = (android.widget.TextView) bindings[7];
        this.moduleZongheIm = (android.widget.ImageView) bindings[8];
        this.moduleZongheLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer value, which is set before this constructor
                // body runs, with 0x1. requestRebind then posts executeBindings to run later
                // instead of now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flag, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variables are declared, so any variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change is ever tracked.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so an invalidateAll from another thread
        // is either taken by this pass or triggers the next one.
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
    public static ModuleHeadviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleHeadviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating into a parent lets the root take that parent's layout params, and attachToRoot
        // decides whether the root is added to it.
        return (ModuleHeadviewBinding)DataBindingUtil.<ModuleHeadviewBinding>inflate(inflater, com.zalsator.mrys.R.layout.module_headview, root, attachToRoot, bindingComponent);
    }
    public static ModuleHeadviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleHeadviewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root is inflated unattached, and then bind checks its tag and builds
        // the binding.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.module_headview, null, false), bindingComponent);
    }
    public static ModuleHeadviewBinding bind(View view) {
        // Uses the default component from DataBindingUtil when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleHeadviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of module_headview, and a null view throws on
        // getTag.
        if (!"layout/module_headview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleHeadviewBinding(bindingComponent, view);
    }
}
