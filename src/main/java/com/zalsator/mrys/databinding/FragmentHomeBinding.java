/*
 * Wraps a view inflated from the fragment_home layout, exposing a SlidingTabLayout, a ViewPager
 * and two TextViews, and forwards clicks on the message view to a HomeFragment set under the
 * events variable. The constructor maps five slots, clears the layout and binding tags, and builds
 * one click listener tied to this binding with source id 1. The first binding pass, driven by bit
 * 0x2 from invalidateAll, attaches that listener to message; setEvents only sets bit 0x1, so a new
 * handler takes effect at click time through mEvents without reattaching the listener.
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
 * Binds the fragment_home layout; a click on message goes to the events' onClick.
 */
public class FragmentHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // message is absent from this table; slot 1 is left for it, and mapBindings fills that
        // slot from the view's binding tag instead of an id.
        sViewsWithIds.put(R.id.search_key, 2);
        sViewsWithIds.put(R.id.mytab, 3);
        sViewsWithIds.put(R.id.myviewPager, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView message;
    public final com.flyco.tablayout.SlidingTabLayout mytab;
    public final android.support.v4.view.ViewPager myviewPager;
    public final android.widget.TextView searchKey;
    // variables
    private com.zalsator.mrys.fragment.HomeFragment mEvents;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find message for slot 1.
        this.message.setTag(null);
        this.mytab = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.myviewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.searchKey = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listener is built before this call, so the pass it schedules can attach mCallback1
        // to message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-rebind bit and the only one executeBindings tests; bit 0x1
            // belongs to the events variable.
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
        case BR.events :
            setEvents((com.zalsator.mrys.fragment.HomeFragment) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Sets the 0x1 bit, tells registered property-change callbacks that events changed, and
     * schedules a pass; that pass does not reattach the listener, since it checks only 0x2.
     */
    public void setEvents(com.zalsator.mrys.fragment.HomeFragment Events) {
        this.mEvents = Events;
        synchronized(this) {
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
        // Example: after construction the flags are 0x2, so the first pass sets the listener; a
        // later setEvents leaves 0x1, 0x1 & 0x2 is 0, and the listener stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.message.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mEvents once into a local, so the null check and the call use the same handler
        // even if setEvents runs meanwhile; with no handler set, the click is dropped.
        com.zalsator.mrys.fragment.HomeFragment events = mEvents;
        if (events != null) {
            events.onClick(callbackArg_0);
        }
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
