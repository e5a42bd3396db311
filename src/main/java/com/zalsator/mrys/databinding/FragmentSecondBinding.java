/*
 * Wraps the fragment_second layout and sends clicks on four TextViews (first to fourth) to a
 * SecondFragment stored as the events variable. The constructor maps seven views, creates four
 * OnClickListener objects with source ids 1 to 4, and calls invalidateAll. The next
 * executeBindings therefore sees flag 0x2 and attaches the listeners. A click goes through
 * _internalCallbackOnClick to events.onClick with the clicked view, reading mEvents at that
 * moment. mDirtyFlags is guarded by a lock on this binding.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class FragmentSecondBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // top and recyle are found by id in slots 5 and 6. The four TextViews in slots 1 to 4 and
        // the root in slot 0 are found by tag.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.recyle, 6);
    }
    // views
    public final android.widget.TextView first;
    public final android.widget.TextView fourth;
    private final android.widget.LinearLayout mboundView0;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyle;
    public final android.widget.TextView second;
    public final android.widget.TextView third;
    public final android.widget.LinearLayout top;
    // variables
    private com.zalsator.mrys.fragment.SecondFragment mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, cover the highest slot 6 used by recyle.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.first = (android.widget.TextView) bindings[1];
        // Clears the tag used to find this view. top and recyle, found by id, keep their tags.
        this.first.setTag(null);
        this.fourth = (android.widget.TextView) bindings[4];
        this.fourth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyle = (com.jude.easyrecyclerview.EasyRecyclerView) bindings[6];
        this.second = (android.widget.TextView) bindings[2];
        this.second.setTag(null);
        this.third = (android.widget.TextView) bindings[3];
        this.third.setTag(null);
        this.top = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves the flags at 0x2, the value that makes executeBindings attach the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was set before, including the initial -1L and any 0x1 from
                // setEvents.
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
            setEvents((com.zalsator.mrys.fragment.SecondFragment) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Sets flag 0x1 and requests a rebind. executeBindings tests only 0x2, so no listener is
     * re-attached, but clicks pick up the new value because handlers read mEvents when called.
     */
    public void setEvents(com.zalsator.mrys.fragment.SecondFragment Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public com.zalsator.mrys.fragment.SecondFragment getEvents() {
        return mEvents;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock as the read means a setEvents racing with
            // this pass leaves its flag for the next pass.
            mDirtyFlags = 0;
        }
        com.zalsator.mrys.fragment.SecondFragment events = mEvents;
        // Wiring by source id: first gets id 1, second 2, third 3 and fourth 4. For example, a
        // click on third goes through mCallback42 to case 3.
        if ((dirtyFlags & 0x2L) != 0) {

                this.first.setOnClickListener(mCallback40);
                this.fourth.setOnClickListener(mCallback43);
                this.second.setOnClickListener(mCallback41);
                this.third.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All four cases call events.onClick with the clicked view, so the handler must tell the
        // views apart by that argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.SecondFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                // With no SecondFragment set, the click is ignored.
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.SecondFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.SecondFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.SecondFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static FragmentSecondBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSecondBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSecondBinding)android.databinding.DataBindingUtil.<FragmentSecondBinding>inflate(inflater, com.zalsator.mrys.R.layout.fragment_second, root, attachToRoot, bindingComponent);
    }
    public static FragmentSecondBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSecondBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment. bind then checks that the root carries the
        // fragment_second tag.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.fragment_second, null, false), bindingComponent);
    }
    public static FragmentSecondBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSecondBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the tag equals layout/fragment_second_0. A null tag also
        // fails and is printed as "null" in the message.
        if (!"layout/fragment_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSecondBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
