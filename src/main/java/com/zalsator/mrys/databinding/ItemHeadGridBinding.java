/*
 * Ties the root LinearLayout of item_head_grid to a binding object that accepts no variables and
 * watches no fields. The inflate overloads either go through DataBindingUtil or inflate without a
 * parent and call bind, which checks the root's tag before constructing. The constructor then
 * swaps that tag for this binding and requests a first rebind.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

/**
 * Binds the item_head_grid layout.
 */
public class ItemHeadGridBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no child views with ids, so
     * only the root is collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHeadGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared first, and then setRootTag stores this binding on the root so
        // the view can later be looked up back to it.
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

    /**
     * Every variable id is refused with false, because item_head_grid declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag goes from 1 to 0 here, and nothing else is written because the layout has no bound
     * expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemHeadGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeadGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHeadGridBinding>inflate(inflater, R.layout.item_head_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemHeadGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means LayoutInflater drops the root's layout params. Then bind checks for the
     * layout/item_head_grid_0 tag and throws on any other.
     */
    public static ItemHeadGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_head_grid, null, false), bindingComponent);
    }
    public static ItemHeadGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeadGridBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_head_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadGridBinding(bindingComponent, view);
    }
}
