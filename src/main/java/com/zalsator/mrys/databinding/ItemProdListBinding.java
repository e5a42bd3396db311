/*
 * Binds the item_prod_list layout, exposing its root LinearLayout as par and its thirteen child
 * views as public fields that callers fill in. No variables are declared, so setVariable always
 * returns false and executeBindings just clears the dirty bit; the views change only when callers
 * write to them. Every static inflate and bind method leads to the constructor, which maps
 * fourteen slots, clears the root's tag and schedules a pass.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

public class ItemProdListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 13 in the order of these calls; slot 0 is the root, which is the
        // view passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hlayout, 1);
        sViewsWithIds.put(R.id.htitle, 2);
        sViewsWithIds.put(R.id.himage, 3);
        sViewsWithIds.put(R.id.hcontent, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.quan, 9);
        sViewsWithIds.put(R.id.zhuan, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.xiaoliang, 12);
        sViewsWithIds.put(R.id.flag, 13);
    }
    // views
    public final android.widget.TextView flag;
    public final android.widget.TextView hcontent;
    public final android.widget.ImageView himage;
    public final android.widget.RelativeLayout hlayout;
    public final android.widget.TextView htitle;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout layout;
    public final android.widget.LinearLayout line;
    public final android.widget.LinearLayout par;
    public final android.widget.TextView price;
    public final android.widget.TextView quan;
    public final android.widget.TextView title;
    public final android.widget.TextView xiaoliang;
    public final android.widget.TextView zhuan;
    /**
     * Every bit starts set, so a pass is pending from construction; invalidateAll then sets just
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemProdListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root plus the thirteen ids; the index in each cast below must match
        // the slot put for that id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flag = (android.widget.TextView) bindings[13];
        this.hcontent = (android.widget.TextView) bindings[4];
        this.himage = (android.widget.ImageView) bindings[3];
        this.hlayout = (android.widget.RelativeLayout) bindings[1];
        this.htitle = (android.widget.TextView) bindings[2];
        this.image = (android.widget.ImageView) bindings[6];
        this.layout = (android.widget.LinearLayout) bindings[5];
        this.line = (android.widget.LinearLayout) bindings[8];
        // Among the five bindings here, only this one keeps its root in a public field, so callers
        // can reach the whole row as par.
        this.par = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/item_prod_list_0" tag that bind checked, since mapping no longer
        // needs it.
        this.par.setTag(null);
        this.price = (android.widget.TextView) bindings[11];
        this.quan = (android.widget.TextView) bindings[9];
        this.title = (android.widget.TextView) bindings[7];
        this.xiaoliang = (android.widget.TextView) bindings[12];
        this.zhuan = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use and asks for a rebind, which later runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and again after each
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // Rejects every variable id because the layout declares none.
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
            // The flag is taken and cleared under the lock so a concurrent invalidateAll is not
            // lost; no view values follow.
            mDirtyFlags = 0;
        }
    }

    public static ItemProdListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProdListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and attach it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemProdListBinding>inflate(inflater, com.zalsator.mrys.R.layout.item_prod_list, root, attachToRoot, bindingComponent);
    }
    public static ItemProdListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProdListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // parent, then checks it through bind.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.item_prod_list, null, false), bindingComponent);
    }
    public static ItemProdListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProdListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, including one with none, throws a RuntimeException naming
        // the tag it carried.
        if (!"layout/item_prod_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProdListBinding(bindingComponent, view);
    }
}
