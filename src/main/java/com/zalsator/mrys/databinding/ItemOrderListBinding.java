/*
 * Binds the item_order_list layout, a RelativeLayout root with eight child views exposed as public
 * fields that callers set directly. It declares no variables, so setVariable returns false for
 * every id and executeBindings only clears the single dirty bit. Every static inflate and bind
 * method leads to the constructor, which maps nine slots, clears the root's tag and schedules a
 * pass.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

public class ItemOrderListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 follow these calls; slot 0 is the root, the view handed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.jiangli, 4);
        sViewsWithIds.put(R.id.bianhao, 5);
        sViewsWithIds.put(R.id.xiadan, 6);
        sViewsWithIds.put(R.id.shouhuoshijian, 7);
        sViewsWithIds.put(R.id.shixiao, 8);
    }
    // views
    public final android.widget.TextView bianhao;
    public final android.widget.ImageView image;
    public final android.widget.TextView jiangli;
    public final android.widget.LinearLayout line;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView shixiao;
    public final android.widget.TextView shouhuoshijian;
    public final android.widget.TextView title;
    public final android.widget.TextView xiadan;
    /**
     * The initial -1 sets every bit, so hasPendingBindings is true until the first pass;
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: index 0 for the root and 1 to 8 for the ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bianhao = (android.widget.TextView) bindings[5];
        this.image = (android.widget.ImageView) bindings[1];
        this.jiangli = (android.widget.TextView) bindings[4];
        this.line = (android.widget.LinearLayout) bindings[2];
        // The root is cast to RelativeLayout, so this binding fits only a layout whose root is
        // one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/item_order_list_0" tag that bind checked, now that the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.shixiao = (android.widget.ImageView) bindings[8];
        this.shouhuoshijian = (android.widget.TextView) bindings[7];
        this.title = (android.widget.TextView) bindings[3];
        this.xiadan = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; setting it and requesting a rebind makes
                // hasPendingBindings true until the pass runs.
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

    public boolean setVariable(int variableId, Object variable) {
            // No variables exist here, so every id gets false.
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
            // Read and clear share the lock; the pass ends here because no values are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }

    public static ItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and attaches to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemOrderListBinding>inflate(inflater, com.zalsator.mrys.R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then hands the view to bind for the
        // tag check.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.item_order_list, null, false), bindingComponent);
    }
    public static ItemOrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws a RuntimeException naming the tag
        // it had.
        if (!"layout/item_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListBinding(bindingComponent, view);
    }
}
