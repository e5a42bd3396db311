/*
 * Wraps a view inflated from the fragment_fx layout and exposes a support TabLayout, a ViewPager
 * and the invite TextView as public fields. The constructor fills them from the four slots
 * mapBindings returns, clears the root's layout tag and schedules a binding pass through
 * invalidateAll. The layout binds no variables or observable fields, so every pass only resets the
 * dirty flags.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

/**
 * Binding for fragment_fx with three id-mapped views and no variables.
 */
public class FragmentFxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytab1, 1);
        sViewsWithIds.put(R.id.invite, 2);
        // Slot 3 goes to the pager and slot 1 to the tabs; these indices must stay in step with
        // the casts in the constructor.
        sViewsWithIds.put(R.id.myviewPager1, 3);
    }
    // views
    public final android.widget.TextView invite;
    public final android.support.design.widget.TabLayout mytab1;
    public final android.support.v4.view.ViewPager myviewPager1;
    private final android.widget.LinearLayout mboundView0;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentFxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.invite = (android.widget.TextView) bindings[2];
        this.mytab1 = (android.support.design.widget.TabLayout) bindings[1];
        this.myviewPager1 = (android.support.v4.view.ViewPager) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Refuses every variable id by returning false, since none is declared here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy is taken under the lock, so an invalidateAll that arrives after the reset
        // leaves the flag set and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentFxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFxBinding>inflate(inflater, R.layout.fragment_fx, root, attachToRoot, bindingComponent);
    }
    public static FragmentFxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_fx, null, false), bindingComponent);
    }
    public static FragmentFxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFxBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, and the message then ends in "null".
        if (!"layout/fragment_fx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFxBinding(bindingComponent, view);
    }
}
