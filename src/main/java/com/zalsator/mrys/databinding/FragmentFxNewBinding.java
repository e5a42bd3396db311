/*
 * Wraps a view inflated from the fragment_fx_new layout and exposes a RadioGroup and four
 * RadioButtons as separate fields. The constructor maps six slots, the root at 0 and the five
 * id-mapped views at 1 to 5, then clears the root's layout tag, records the binding on the root
 * and schedules a pass. No variables are bound, so the binding attaches no listeners or values to
 * these views; each pass just resets the dirty flags.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

public class FragmentFxNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Table order sets the slot numbers: fx_radioG_bottem is 1, then the four buttons take 2
        // to 5 in the order listed.
        sViewsWithIds.put(R.id.fx_radioG_bottem, 1);
        sViewsWithIds.put(R.id.fx_tab_danpin, 2);
        sViewsWithIds.put(R.id.fx_tab_daren, 3);
        sViewsWithIds.put(R.id.fx_tab_haibao, 4);
        sViewsWithIds.put(R.id.fx_tab_huodong, 5);
    }
    // views
    public final android.widget.RadioGroup fxRadioGBottem;
    public final android.widget.RadioButton fxTabDanpin;
    public final android.widget.RadioButton fxTabDaren;
    public final android.widget.RadioButton fxTabHaibao;
    public final android.widget.RadioButton fxTabHuodong;
    private final android.widget.LinearLayout mboundView0;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentFxNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six is one more than the highest slot used above, 5, and each cast below reads the slot
        // its id was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fxRadioGBottem = (android.widget.RadioGroup) bindings[1];
        this.fxTabDanpin = (android.widget.RadioButton) bindings[2];
        this.fxTabDaren = (android.widget.RadioButton) bindings[3];
        this.fxTabHaibao = (android.widget.RadioButton) bindings[4];
        this.fxTabHuodong = (android.widget.RadioButton) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, and executeBindings resets the whole value to 0, so there is
                // one pending state rather than per-view bits.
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
        // Returns false for any field change because this binding observes no fields.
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

    public static FragmentFxNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; either way the binding
        // returned is for the layout's own root view.
        return DataBindingUtil.<FragmentFxNewBinding>inflate(inflater, R.layout.fragment_fx_new, root, attachToRoot, bindingComponent);
    }
    public static FragmentFxNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fx_new, null, false), bindingComponent);
    }
    public static FragmentFxNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_fx_new root tag, such as one inflated
        // from fragment_fx, which carries "layout/fragment_fx_0".
        if (!"layout/fragment_fx_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFxNewBinding(bindingComponent, view);
    }
}
