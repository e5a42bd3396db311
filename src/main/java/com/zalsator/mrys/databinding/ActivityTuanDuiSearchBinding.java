/*
 * Exposes the activity_tuan_dui_search layout's back text, key edit box, search text and result
 * recycler as typed final fields. mapBindings fills a five-slot array from the root using the id
 * table. The constructor maps those slots to fields, then clears the root tag and invalidates. The
 * layout has no binding variables, so setVariable always declines and executeBindings only resets
 * the dirty bit. The static factory overloads lead either to DataBindingUtil or to the
 * tag-checking bind.
 */
package com.zalsator.mrys.databinding;

import android.view.View;

public class ActivityTuanDuiSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from this table, not from field order: the search text is 3 and the
        // recycler is 4.
        sViewsWithIds.put(com.zalsator.mrys.R.id.t_d_search_back, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.t_d_search_key_edit, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.t_d_search_search, 3);
        sViewsWithIds.put(com.zalsator.mrys.R.id.t_d_search_recycler, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tDSearchBack;
    public final android.widget.EditText tDSearchKeyEdit;
    public final com.jude.easyrecyclerview.EasyRecyclerView tDSearchRecycler;
    public final android.widget.TextView tDSearchSearch;
    private long mDirtyFlags = -1L;

    public ActivityTuanDuiSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 has to cover slot 4, the highest in the table, as well as the root at slot
        // 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tDSearchBack = (android.widget.TextView) bindings[1];
        this.tDSearchKeyEdit = (android.widget.EditText) bindings[2];
        this.tDSearchRecycler = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4];
        // The search text is slot 3, not 4, because the table puts it before the recycler.
        this.tDSearchSearch = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it immediately.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset under the lock, so a concurrent invalidateAll is either
            // seen in this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityTuanDuiSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTuanDuiSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTuanDuiSearchBinding>inflate(inflater, com.zalsator.mrys.R.layout.activity_tuan_dui_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityTuanDuiSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTuanDuiSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing null as the parent means no parent layout params are applied to the root before
        // bind checks its tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_tuan_dui_search, null, false), bindingComponent);
    }
    public static ActivityTuanDuiSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTuanDuiSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_tuan_dui_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTuanDuiSearchBinding(bindingComponent, view);
    }
}
