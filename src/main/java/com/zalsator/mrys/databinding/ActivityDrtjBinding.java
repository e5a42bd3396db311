/*
 * Binds the activity_drtj layout to typed view fields and routes clicks on the back view to a
 * DRTJActivity set as the events variable. The constructor maps three slots, creates one click
 * callback with id 1 and schedules a first rebind. executeBindings attaches that callback to back
 * only on a full rebind. A click arrives in _internalCallbackOnClick, which reads the current
 * events at click time, so the activity can be set before or after the listener is attached.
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
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.DRTJActivity;

import uwant.com.mylibrary.BR;

public class ActivityDrtjBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout back;
    private final View.OnClickListener mCallback1;
    private DRTJActivity mEvents;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final EasyRecyclerView recyle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyle is found by id. back sits in slot 1 through a binding tag of its own, which
        // the constructor clears after mapping.
        sViewsWithIds.put(R.id.recyle, 2);
    }

    public ActivityDrtjBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyle = (EasyRecyclerView) bindings[2];
        this.setRootTag(root);
        // The callback holds this binding and source id 1, and forwards clicks to
        // _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.events:
                this.setEvents((DRTJActivity) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setEvents(DRTJActivity events) {
        this.mEvents = events;
        synchronized (this) {
            // Bit 1 marks the events variable as changed, separate from bit 2, which invalidateAll
            // sets.
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told of the change, then a rebind is scheduled.
        this.notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    public DRTJActivity getEvents() {
        return this.mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DRTJActivity events = this.mEvents;
        // The constructor sets the flags to 2, so the first pass attaches the listener. A later
        // setEvents sets only bit 1, and 1 & 2 is 0, so the listener is not attached again; it
        // still works because it looks up events on each click.
        if ((dirtyFlags & 2L) != 0L) {
            this.back.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        DRTJActivity events = this.mEvents;
        // Clicks before any events are set, or after events is set to null, are dropped silently.
        // sourceId is not checked because 1 is the only callback.
        boolean eventsNotNull = events != null;
        if (eventsNotNull) {
            events.onClick(callbackArg);
        }
    }

    public static ActivityDrtjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrtjBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDrtjBinding) DataBindingUtil.inflate(inflater, R.layout.activity_drtj, root, attachToRoot, bindingComponent);
    }

    public static ActivityDrtjBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrtjBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_drtj, null, false), bindingComponent);
    }

    public static ActivityDrtjBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrtjBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag an earlier binding already cleared, fails
        // here with a RuntimeException.
        if (!"layout/activity_drtj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDrtjBinding(bindingComponent, view);
        }
    }
}
