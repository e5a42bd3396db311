/*
 * Wraps the fragment_me layout so that twelve clickable views report their clicks to a
 * MineFragment stored as the events variable. The constructor finds every view through
 * mapBindings, creates twelve OnClickListener objects that each carry a fixed source id, and calls
 * invalidateAll. The next executeBindings pass sees flag 0x2 and attaches those listeners. A click
 * enters _internalCallbackOnClick with its source id and goes to events.onClick with the clicked
 * view. mDirtyFlags is shared state read and written under a lock on this binding, and mEvents is
 * read only when a click arrives.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

/**
 * Acts as the Listener for its own OnClickListener objects, so every click on a wired view comes
 * back through _internalCallbackOnClick with the id given to that listener.
 */
public class FragmentMeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 24 of the bindings array. Those views are found by id, while
     * slots 0 to 12 are found by the tags that mapBindings reads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and passed to mapBindings by every constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.invate_code, 14);
        sViewsWithIds.put(R.id.real, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.leijishouyi, 17);
        sViewsWithIds.put(R.id.jiriyugu, 18);
        sViewsWithIds.put(R.id.benyuyugu, 19);
        sViewsWithIds.put(R.id.zuoriyugu, 20);
        sViewsWithIds.put(R.id.shangyueyugu, 21);
        sViewsWithIds.put(R.id.image, 22);
        sViewsWithIds.put(R.id.kftext, 23);
        sViewsWithIds.put(R.id.yqrtext, 24);
    }
    // views
    public final android.widget.TextView benyuyugu;
    /**
     * Public view fields are final and set in the constructor from the bindings array. Each is
     * never null after construction only if the layout contains that view.
     */
    public final android.widget.TextView copy;
    public final android.widget.TextView desc;
    public final uwant.com.mylibrary.view.CircleImage head;
    public final android.widget.ImageView image;
    public final android.widget.TextView invateCode;
    public final android.widget.LinearLayout invite;
    public final android.widget.TextView jiriyugu;
    public final android.widget.LinearLayout kefu;
    public final android.widget.TextView kftext;
    public final android.widget.TextView leijishouyi;
    /**
     * The root LinearLayout from slot 0. It is private because callers reach it through the
     * binding's root.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mytuandui;
    public final android.widget.TextView name;
    public final android.widget.LinearLayout order;
    public final uwant.com.mylibrary.view.CircleImage real;
    public final android.widget.TextView shangyueyugu;
    public final android.widget.LinearLayout sr;
    public final android.widget.LinearLayout tuandui;
    public final android.widget.LinearLayout user;
    public final android.widget.LinearLayout version;
    public final android.widget.LinearLayout wodezhanghu;
    public final android.widget.LinearLayout yaoqingren;
    public final android.widget.TextView yqrtext;
    public final android.widget.TextView zuoriyugu;
    // variables
    private com.zalsator.mrys.fragment.MineFragment mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field reports back to this binding with a fixed source id equal to its number
     * minus 8, so mCallback15 carries 7 and mCallback9 carries 1.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;
    // oldValue and dirtyFlag
    private long mDirtyFlags = -1L;

    public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        // Asks for 25 slots, indices 0 to 24, which matches the highest slot 24 (yqrtext) in
        // sViewsWithIds. A view absent from the layout leaves its slot null, and the cast below
        // would then store null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.benyuyugu = (android.widget.TextView) bindings[19];
        this.copy = (android.widget.TextView) bindings[2];
        // Views found by tag have that tag cleared once they are mapped, so the tag is free for
        // other use. Views found by id, such as benyuyugu in slot 19, keep theirs.
        this.copy.setTag(null);
        this.desc = (android.widget.TextView) bindings[16];
        this.head = (uwant.com.mylibrary.view.CircleImage) bindings[1];
        this.head.setTag(null);
        this.image = (android.widget.ImageView) bindings[22];
        this.invateCode = (android.widget.TextView) bindings[14];
        this.invite = (android.widget.LinearLayout) bindings[7];
        this.invite.setTag(null);
        this.jiriyugu = (android.widget.TextView) bindings[18];
        this.kefu = (android.widget.LinearLayout) bindings[11];
        this.kefu.setTag(null);
        this.kftext = (android.widget.TextView) bindings[23];
        this.leijishouyi = (android.widget.TextView) bindings[17];
        // Slot 0 is the root view that was passed in.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mytuandui = (android.widget.LinearLayout) bindings[6];
        this.mytuandui.setTag(null);
        this.name = (android.widget.TextView) bindings[13];
        this.order = (android.widget.LinearLayout) bindings[4];
        this.order.setTag(null);
        this.real = (uwant.com.mylibrary.view.CircleImage) bindings[15];
        this.shangyueyugu = (android.widget.TextView) bindings[21];
        this.sr = (android.widget.LinearLayout) bindings[3];
        this.sr.setTag(null);
        this.tuandui = (android.widget.LinearLayout) bindings[5];
        this.tuandui.setTag(null);
        this.user = (android.widget.LinearLayout) bindings[8];
        this.user.setTag(null);
        this.version = (android.widget.LinearLayout) bindings[10];
        this.version.setTag(null);
        this.wodezhanghu = (android.widget.LinearLayout) bindings[9];
        this.wodezhanghu.setTag(null);
        this.yaoqingren = (android.widget.LinearLayout) bindings[12];
        this.yaoqingren.setTag(null);
        this.yqrtext = (android.widget.TextView) bindings[24];
        this.zuoriyugu = (android.widget.TextView) bindings[20];
        // Stores this binding on the root view, so binding lookups on that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Source ids run from 1 for head to 12 for yaoqingren. _internalCallbackOnClick switches
        // on exactly these twelve values.
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Sets flag 0x2, so the first executeBindings attaches the listeners. Before this call the
        // flags still hold the initial -1L.
        invalidateAll();
    }

    /**
     * Marks the layout for a full rebind. Flag 0x2 is the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value and any pending 0x1
                // from setEvents become just 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    /**
     * Reports true from the moment a flag is set until executeBindings clears the flags. For
     * example, it is true right after construction, when the flags are 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.events and returns false for any other id, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        case BR.events :
            // A value that is not a MineFragment makes this cast throw ClassCastException before
            // anything is stored.
            setEvents((com.zalsator.mrys.fragment.MineFragment) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the click target, marks flag 0x1 and asks for a rebind. Because the click handlers
     * read mEvents when a click arrives, the new value takes effect even though executeBindings
     * re-attaches nothing for 0x1.
     */
    public void setEvents(com.zalsator.mrys.fragment.MineFragment Events) {
        this.mEvents = Events;
        synchronized(this) {
            // The lock keeps this OR from racing with the read and clear of the flags in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the events property changed.
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public com.zalsator.mrys.fragment.MineFragment getEvents() {
        return mEvents;
    }

    /**
     * Returns false because no observable fields were registered (the count passed to super is 0),
     * so no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Applies pending work described by mDirtyFlags. Only the 0x2 flag set by invalidateAll causes
     * any view change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags inside one lock, so a flag set during the
            // binding below is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsator.mrys.fragment.MineFragment events = mEvents;
        // True after invalidateAll, false when only setEvents marked the binding (flags 0x1). In
        // that case the listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each view gets the listener whose source id matches its case below. For example,
                // copy gets mCallback10, which has id 2, and its clicks land in case 2.
                this.copy.setOnClickListener(mCallback10);
                this.head.setOnClickListener(mCallback9);
                this.invite.setOnClickListener(mCallback15);
                this.kefu.setOnClickListener(mCallback19);
                this.mytuandui.setOnClickListener(mCallback14);
                this.order.setOnClickListener(mCallback12);
                this.sr.setOnClickListener(mCallback11);
                this.tuandui.setOnClickListener(mCallback13);
                this.user.setOnClickListener(mCallback16);
                this.version.setOnClickListener(mCallback18);
                this.wodezhanghu.setOnClickListener(mCallback17);
                this.yaoqingren.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every one of the twelve cases does the same thing, calling events.onClick with the
        // clicked view. The views can be told apart only by the View argument, not by sourceId.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                // A click that arrives before setEvents, or after setEvents(null), is dropped
                // without a call.
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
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
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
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
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events != null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // events
                com.zalsator.mrys.fragment.MineFragment events = mEvents;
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
    /**
     * Uses the default binding component. The same layout can also be inflated through the
     * four-argument version with an explicit component.
     */
    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_me under the given parent, attaching it only if
        // attachToRoot is true, and returns the binding for its root.
        return (FragmentMeBinding)android.databinding.DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.zalsator.mrys.R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root through bind. Layout
        // parameters that depend on a parent are therefore not applied.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.fragment_me, null, false), bindingComponent);
    }
    public static FragmentMeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the string layout/fragment_me_0. Any other tag, including
     * null, throws.
     */
    public static FragmentMeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a null tag fails the check instead of causing a
        // NullPointerException, and the message shows "null".
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
