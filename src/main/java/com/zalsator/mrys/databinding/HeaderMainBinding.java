/*
 * Binds the header_main layout and forwards clicks on drtj to a FirstFragment stored as the events
 * variable. The constructor maps nine slots, creates one click callback and calls invalidateAll,
 * which sets bit 0x2; the next executeBindings sees that bit and attaches the callback to drtj.
 * setEvents sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so the
 * listener is attached once and reads mEvents afresh on each click.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;
import com.zalsator.mrys.fragment.FirstFragment;

import uwant.com.mylibrary.BR;

public class HeaderMainBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 8; slot 0 is the root and slot 1 is drtj, which mapBindings finds
        // through its view tag instead of an id.
        sViewsWithIds.put(R.id.cycle, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.topbanner, 4);
        sViewsWithIds.put(R.id.hander_main_easy, 5);
        sViewsWithIds.put(R.id.middle_image, 6);
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.t2, 8);
    }
    // views
    public final android.widget.RelativeLayout drtj;
    private final android.widget.LinearLayout mboundView0;
    public final com.zalsator.mrys.utils.NestedGridView handerMainEasy;
    public final android.widget.ImageView head;
    public final com.zalsator.mrys.utils.circle.ImageCycleView cycle;
    public final android.widget.ImageView middleImage;
    public final com.zalsator.mrys.utils.NestedGridView t2;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.ImageView topbanner;
    // variables
    private FirstFragment mEvents;
    /**
     * Bit 0x1 marks a new events value and bit 0x2 a full invalidation; the initial -1 sets every
     * bit, so a pass is pending from the start.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    public HeaderMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cycle = (com.zalsator.mrys.utils.circle.ImageCycleView) bindings[2];
        this.drtj = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to place drtj in slot 1.
        this.drtj.setTag(null);
        this.handerMainEasy = (com.zalsator.mrys.utils.NestedGridView) bindings[5];
        this.head = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleImage = (android.widget.ImageView) bindings[6];
        this.t2 = (com.zalsator.mrys.utils.NestedGridView) bindings[8];
        this.topLayout = (android.widget.LinearLayout) bindings[3];
        this.topbanner = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.events :
                setEvents((com.zalsator.mrys.fragment.FirstFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setEvents(com.zalsator.mrys.fragment.FirstFragment Events) {
        mEvents = Events;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings cannot drop it
            // between its read and its clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that events changed, then
        // schedules a pass.
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public FirstFragment getEvents() {
        return mEvents;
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
        com.zalsator.mrys.fragment.FirstFragment Events = mEvents;
        // Example: after the constructor the flags are 0x2, 0x2 & 0x2 is nonzero and the listener
        // is set; a later setEvents leaves 0x1, 0x1 & 0x2 is 0, and drtj keeps its listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.drtj.setOnClickListener(mCallback32);
        }
    }

    /**
     * sourceId is not checked because the one callback in this class uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean EventsJavaLangObjectNull = false;
        com.zalsator.mrys.fragment.FirstFragment Events = mEvents;



        // A click before any events value is set, or after it is set to null, does nothing.
        EventsJavaLangObjectNull = (Events) != (null);
        if (EventsJavaLangObjectNull) {




            // Passes the clicked view, drtj, to the fragment's onClick.
            Events.onClick(callbackArg_0);
        }
    }

    public static HeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeaderMainBinding>inflate(inflater, com.zalsator.mrys.R.layout.header_main, root, attachToRoot, bindingComponent);
    }
    public static HeaderMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // parent, then checks the view through bind.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.header_main, null, false), bindingComponent);
    }
    public static HeaderMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this tag, including one with no tag at all, throws with the tag it had in
        // the message.
        if (!"layout/header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderMainBinding(bindingComponent, view);
    }
}
