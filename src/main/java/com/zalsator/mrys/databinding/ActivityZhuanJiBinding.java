/*
 * Binds the activity_zhuan_ji layout and gives typed access to its head view, two linear layouts,
 * two recycler views and the empty_view text view. mapBindings walks the root with the six-entry
 * id table into seven slots. The constructor casts those slots into fields, then clears the root
 * tag and invalidates. No variables or observed fields exist, so a rebind only clears the dirty
 * bit. Instances come from the static inflate overloads or from the tag-checked bind.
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
 * Binds the activity_zhuan_ji layout.
 */
public class ActivityZhuanJiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table's order: k_j_meituan_layout is 2 and k_j_meituan is 3, then
        // k_j_dazhong_layout is 4 and k_j_dazhong is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.k_j_head, 1);
        sViewsWithIds.put(R.id.k_j_meituan_layout, 2);
        sViewsWithIds.put(R.id.k_j_meituan, 3);
        sViewsWithIds.put(R.id.k_j_dazhong_layout, 4);
        sViewsWithIds.put(R.id.k_j_dazhong, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    public final android.widget.TextView emptyView;
    public final com.jude.easyrecyclerview.EasyRecyclerView kJDazhong;
    public final android.widget.LinearLayout kJDazhongLayout;
    public final uwant.com.mylibrary.view.HeadView kJHead;
    public final com.jude.easyrecyclerview.EasyRecyclerView kJMeituan;
    public final android.widget.LinearLayout kJMeituanLayout;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityZhuanJiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots: the root at 0 plus ids 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order, so emptyView, the highest
        // slot at 6, comes first.
        this.emptyView = (android.widget.TextView) bindings[6];
        this.kJDazhong = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[5];
        this.kJDazhongLayout = (android.widget.LinearLayout) bindings[4];
        this.kJHead = (uwant.com.mylibrary.view.HeadView) bindings[1];
        this.kJMeituan = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[3];
        this.kJMeituanLayout = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is reset here, so a later bind on the same view sees null and
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; it stays set until executeBindings swaps it back to zero.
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
        // There are no variables, so any id returns false, including ids that another binding
        // accepts.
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
            // The swap happens under the lock so that no invalidateAll between the read and the
            // reset is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityZhuanJiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuanJiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_zhuan_ji under root, attaching it when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<ActivityZhuanJiBinding>inflate(inflater, R.layout.activity_zhuan_ji, root, attachToRoot, bindingComponent);
    }
    public static ActivityZhuanJiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuanJiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_zhuan_ji, null, false), bindingComponent);
    }
    public static ActivityZhuanJiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZhuanJiBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_zhuan_ji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZhuanJiBinding(bindingComponent, view);
    }
}
