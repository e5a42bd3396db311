/*
 * Binds the item_hot_prod_list layout and exposes its eleven child views as public fields that
 * callers fill in directly. No variables are declared: setVariable rejects every id and
 * executeBindings only clears the dirty flag, so data reaches the views through the fields, not
 * through expressions. Every static inflate and bind method leads to the constructor, which maps
 * twelve slots, clears the root's tag and schedules a pass.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

public class ItemHotProdListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 11, and each cast in the constructor must read the
        // slot put here for that view; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.gird, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.buy, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.comment_content, 10);
        sViewsWithIds.put(R.id.copy, 11);
    }
    // views
    public final android.widget.TextView buy;
    public final android.widget.LinearLayout comment;
    public final android.widget.TextView commentContent;
    public final android.widget.TextView content;
    public final android.widget.TextView copy;
    public final com.zalsator.mrys.utils.NestedGridView gird;
    public final android.widget.ImageView head;
    public final android.widget.LinearLayout line;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView share;
    public final android.widget.TextView time;
    /**
     * With no variables the only bit in use is 0x1, set by invalidateAll; the initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHotProdListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root at index 0 and the eleven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buy = (android.widget.TextView) bindings[8];
        this.comment = (android.widget.LinearLayout) bindings[9];
        this.commentContent = (android.widget.TextView) bindings[10];
        this.content = (android.widget.TextView) bindings[5];
        this.copy = (android.widget.TextView) bindings[11];
        this.gird = (com.zalsator.mrys.utils.NestedGridView) bindings[6];
        this.head = (android.widget.ImageView) bindings[1];
        this.line = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/item_hot_prod_list_0" tag now that mapping is done; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.share = (android.widget.TextView) bindings[4];
        this.time = (android.widget.TextView) bindings[7];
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
            // Reports true from construction until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is rejected, so any attempt to set a variable on this binding
            // returns false.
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
            // The flag is read and cleared under the lock; nothing else follows because no view
            // values are bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemHotProdListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotProdListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the view is attached to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemHotProdListBinding>inflate(inflater, com.zalsator.mrys.R.layout.item_hot_prod_list, root, attachToRoot, bindingComponent);
    }
    public static ItemHotProdListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotProdListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then validates the result through bind.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.item_hot_prod_list, null, false), bindingComponent);
    }
    public static ItemHotProdListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotProdListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with no tag fails the check and throws instead of
        // raising a NullPointerException.
        if (!"layout/item_hot_prod_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotProdListBinding(bindingComponent, view);
    }
}
