/*
 * Binds the xiao_shou_fragment layout, a root LinearLayout that holds one EasyRecyclerView, and
 * keeps a MessageActivity variable under BR.xiaoshoufragmentviewmodel. bind checks the root's tag.
 * The constructor maps two slots and copies them into fields. mDirtyFlags, locked on this, records
 * pending work until executeBindings clears it without writing to any view.
 */
package com.zalsator.mrys.databinding;

import android.view.View;

import uwant.com.mylibrary.BR;

public class XiaoShouFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler's id goes to slot 1 and slot 0 is the root, which gives the count of 2
        // passed to mapBindings.
        sViewsWithIds.put(com.zalsator.mrys.R.id.message_fragment_recycler, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView messageFragmentRecycler;
    // variables
    private com.zalsator.mrys.activity.MessageActivity mXiaoshoufragmentviewmodel;
    /**
     * -1L sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public XiaoShouFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the id is missing from the inflated tree, slot 1 stays null and so does
        // messageFragmentRecycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that bind matched against.
        this.mboundView0.setTag(null);
        this.messageFragmentRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[1];
        setRootTag(root);
        // Sets a nonzero flag and schedules executeBindings for the newly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Only this id is accepted. A value that is not a MessageActivity throws
            // ClassCastException, and any other id returns false with nothing stored.
            case BR.xiaoshoufragmentviewmodel :
                setXiaoshoufragmentviewmodel((com.zalsator.mrys.activity.MessageActivity) variable);
                variableSet= true;
                    break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty, so setting it triggers no rebind.
     */
    public void setXiaoshoufragmentviewmodel(com.zalsator.mrys.activity.MessageActivity Xiaoshoufragmentviewmodel) {
        this.mXiaoshoufragmentviewmodel = Xiaoshoufragmentviewmodel;
    }
    public com.zalsator.mrys.activity.MessageActivity getXiaoshoufragmentviewmodel() {
        return mXiaoshoufragmentviewmodel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. Nothing else follows, because the layout binds no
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
    public static XiaoShouFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XiaoShouFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<XiaoShouFragmentBinding>inflate(inflater, com.zalsator.mrys.R.layout.xiao_shou_fragment, root, attachToRoot, bindingComponent);
    }
    public static XiaoShouFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XiaoShouFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then applies the same tag check as bind.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.xiao_shou_fragment, null, false), bindingComponent);
    }
    public static XiaoShouFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static XiaoShouFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here instead of having its
        // children cast into the wrong fields.
        if (!"layout/xiao_shou_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XiaoShouFragmentBinding(bindingComponent, view);
    }
}
