/*
 * Holds typed references to the header view and the EasyRecyclerView of the
 * activity_ti_xian_detail layout, along with a TiXianDetailActivity variable. The layout binds no
 * expressions. executeBindings only clears the dirty flags, and setTixiandetail only stores the
 * reference. Creation goes through the inflate or bind methods, which check the root's layout tag
 * before running the constructor.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.myreport.TiXianDetailActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityTiXianDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow slot 0 for the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.tixian_detail_recycler, 2);
    }
    // views
    public final HeadView headView;
    private final LinearLayout mboundView0;
    public final EasyRecyclerView tixianDetailRecycler;
    // variables
    @Nullable
    private TiXianDetailActivity mTixiandetail;

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public ActivityTiXianDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array comes back with the root in slot 0 and each ID-mapped view in its slot from
        // sViewsWithIds. Each cast below fails if the layout holds a different view type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headView = (HeadView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other two views are located by ID, not by tag.
        this.mboundView0.setTag(null);
        this.tixianDetailRecycler = (EasyRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit that makes hasPendingBindings return true until the next pass
                // clears it. That pass updates no views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other variable id returns false.
            case BR.tixiandetail :
                setTixiandetail((TiXianDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTixiandetail(@Nullable TiXianDetailActivity Tixiandetail) {
        // This setter sets no dirty bit and requests no rebind, unlike a setter whose variable the
        // layout reads; executeBindings never uses this field.
        this.mTixiandetail = Tixiandetail;
    }
    @Nullable
    public TiXianDetailActivity getTixiandetail() {
        return mTixiandetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so after the first pass hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTiXianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTiXianDetailBinding)DataBindingUtil.<ActivityTiXianDetailBinding>inflate(inflater, R.layout.activity_ti_xian_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTiXianDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_ti_xian_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTiXianDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's fails with a RuntimeException that includes
        // the tag it found.
        if (!"layout/activity_ti_xian_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTiXianDetailBinding(bindingComponent, view);
    }
}
