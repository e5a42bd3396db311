/*
 * Wraps the inflated activity_mei_tuan_da_zhong view tree so callers can reach its head view,
 * image, recycler and inner linear layout as typed fields. The static id table tells mapBindings
 * which array slot each view with an id lands in. The constructor casts those slots into fields,
 * marks the binding dirty and asks for a rebind. There are no variables and no work in
 * executeBindings, so a rebind only clears the dirty flag. The static inflate and bind overloads
 * create instances, and each path ends in DataBindingUtil or in the tag-checked bind.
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
 * Binds the activity_mei_tuan_da_zhong layout.
 */
public class ActivityMeiTuanDaZhongBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns; the root
        // always takes slot 0, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_t_d_p_head, 1);
        sViewsWithIds.put(R.id.m_t_d_p_view, 2);
        sViewsWithIds.put(R.id.m_t_d_p_image, 3);
        sViewsWithIds.put(R.id.m_t_d_p_recycler, 4);
    }
    // views
    public final uwant.com.mylibrary.view.HeadView mTDPHead;
    public final android.widget.ImageView mTDPImage;
    public final com.jude.easyrecyclerview.EasyRecyclerView mTDPRecycler;
    public final android.widget.LinearLayout mTDPView;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMeiTuanDaZhongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root plus the four ids above. For example R.id.m_t_d_p_recycler
        // maps to 4, so bindings[4] is cast to EasyRecyclerView, and the cast fails here if that
        // view's type in the layout changes.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mTDPHead = (uwant.com.mylibrary.view.HeadView) bindings[1];
        this.mTDPImage = (android.widget.ImageView) bindings[3];
        this.mTDPRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4];
        this.mTDPView = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it, so the same view no longer
        // passes the tag check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x1 is the only dirty bit this class has.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMeiTuanDaZhongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeiTuanDaZhongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMeiTuanDaZhongBinding>inflate(inflater, R.layout.activity_mei_tuan_da_zhong, root, attachToRoot, bindingComponent);
    }
    public static ActivityMeiTuanDaZhongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeiTuanDaZhongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mei_tuan_da_zhong, null, false), bindingComponent);
    }
    public static ActivityMeiTuanDaZhongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMeiTuanDaZhongBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from this layout carries this tag. Any other view
        // fails, and so does a root already bound, because the constructor cleared its tag to
        // null.
        if (!"layout/activity_mei_tuan_da_zhong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMeiTuanDaZhongBinding(bindingComponent, view);
    }
}
