/*
 * Binds activity_update_data and routes clicks on the exit text to the UpdateActivity held in
 * mEvents. The constructor maps the content edit box and the exit view, creates one shared click
 * callback with source id 1, and invalidates. executeBindings then attaches that callback to exit
 * whenever the invalidate-all bit is set. setEvents stores the activity, sets its own dirty bit
 * and requests a rebind, while the callback reads mEvents again at click time. The static inflate
 * and bind overloads create instances once the root's layout tag has been checked.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

/**
 * Binds the activity_update_data layout; a click on exit goes to the events' onClick.
 */
public class ActivityUpdateDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only content needs the id table. exit reaches slot 1 without an entry here, and the root
        // keeps slot 0.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    public final android.widget.EditText content;
    public final android.widget.TextView exit;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.zalsator.mrys.activity.UpdateActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUpdateDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[2];
        this.exit = (android.widget.TextView) bindings[1];
        // exit's tag is reset to null after mapBindings has located it, just as the root's tag is
        // below.
        this.exit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 means events changed. The constructor's
            // call leaves 0x2, so the first executeBindings attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // BR is imported from the library module's package. Any other id leaves the variable
        // untouched and returns false.
        case BR.events :
            setEvents((com.zalsator.mrys.activity.UpdateActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setEvents(com.zalsator.mrys.activity.UpdateActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept. For example, flags of 0x2
            // become 0x3, and the next pass still sets the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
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
        // Tested only against 0x2. After setEvents alone the flags are 0x1, and 0x1 & 0x2 is 0, so
        // the listener set earlier stays; it reads mEvents on each click anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the call see the same reference; while no events
        // are set, the click does nothing.
        com.zalsator.mrys.activity.UpdateActivity events = mEvents;
        if (events != null) {
            events.onClick(callbackArg_0);
        }
    }
    public static ActivityUpdateDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpdateDataBinding>inflate(inflater, R.layout.activity_update_data, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_data, null, false), bindingComponent);
    }
    public static ActivityUpdateDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_update_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateDataBinding(bindingComponent, view);
    }
}
