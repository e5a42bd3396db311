/*
 * Wraps a view inflated from the fragment_first layout, whose root is a FrameLayout, and exposes
 * the first_image ImageView and the recyle_view EasyRecyclerView. The constructor maps the three
 * slots, clears the root's layout tag, stores this binding on the root and schedules a pass. No
 * variables exist, so setVariable rejects every id and each pass only resets the dirty flags.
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
 * Binds the fragment_first layout.
 */
public class FragmentFirstBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order: recyle_view is slot 1 and
        // first_image slot 2, which is why firstImage is read from bindings[2] below.
        sViewsWithIds.put(R.id.recyle_view, 1);
        sViewsWithIds.put(R.id.first_image, 2);
    }
    // views
    public final android.widget.ImageView firstImage;
    private final android.widget.FrameLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentFirstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.firstImage = (android.widget.ImageView) bindings[2];
        // The root is cast to FrameLayout here; mapBindings returns the layout's actual root, so
        // this cast fails if that root type changes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyleView = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        // setRootTag stores this binding on the root so DataBindingUtil can look it up from the
        // view later.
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
            // Taking and resetting the flags under the lock leaves mDirtyFlags at 0, so
            // hasPendingBindings returns false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation, the tag check and construction to DataBindingUtil with the given
        // parent; attachToRoot decides whether the root is added to it.
        return DataBindingUtil.<FragmentFirstBinding>inflate(inflater, R.layout.fragment_first, root, attachToRoot, bindingComponent);
    }
    public static FragmentFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFirstBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_first, null, false), bindingComponent);
    }
    public static FragmentFirstBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFirstBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFirstBinding(bindingComponent, view);
    }
}
