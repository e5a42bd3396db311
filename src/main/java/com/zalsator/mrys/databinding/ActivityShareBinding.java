/*
 * Binds the share screen layout to a ShareActivity. The constructor takes twelve views out of the
 * inflated tree and creates seven click callbacks numbered 1 to 7. It then marks everything dirty,
 * so the first executeBindings pass attaches those callbacks to the back, copy, plct, weixin, pyq,
 * qq and weibo views. Each click returns through _internalCallbackOnClick, which reads the current
 * events object at that moment and passes the clicked view to its onClick, so all seven views
 * share one handler. mDirtyFlags is the shared state: invalidateAll sets bit 0x2, setEvents sets
 * bit 0x1, and executeBindings clears both under the object lock.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsator.mrys.R;

import uwant.com.mylibrary.BR;

public class ActivityShareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    /**
     * No included layouts, so mapBindings has nothing to resolve through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 8 to 11 hold views found only by id,
     * while slots 0 to 7 hold views the layout tagged for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.hsv_file, 9);
        sViewsWithIds.put(R.id.images, 10);
        sViewsWithIds.put(R.id.wenan, 11);
    }
    // views
    public final android.widget.LinearLayout back;
    public final android.widget.TextView content;
    public final android.widget.TextView copy;
    public final android.widget.HorizontalScrollView hsvFile;
    public final android.widget.LinearLayout images;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout plct;
    public final android.widget.LinearLayout pyq;
    public final android.widget.LinearLayout qq;
    public final android.widget.LinearLayout weibo;
    public final android.widget.LinearLayout weixin;
    public final android.widget.TextView wenan;
    // variables
    private com.zalsator.mrys.activity.ShareActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, eight tagged views (0 to 7) plus the four id-only views above.
        // Each tagged view has its tag cleared with setTag(null) after lookup, while id-only views
        // such as content and wenan keep theirs.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (android.widget.LinearLayout) bindings[1];
        this.back.setTag(null);
        this.content = (android.widget.TextView) bindings[8];
        this.copy = (android.widget.TextView) bindings[2];
        this.copy.setTag(null);
        this.hsvFile = (android.widget.HorizontalScrollView) bindings[9];
        this.images = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plct = (android.widget.LinearLayout) bindings[3];
        this.plct.setTag(null);
        this.pyq = (android.widget.LinearLayout) bindings[5];
        this.pyq.setTag(null);
        this.qq = (android.widget.LinearLayout) bindings[6];
        this.qq.setTag(null);
        this.weibo = (android.widget.LinearLayout) bindings[7];
        this.weibo.setTag(null);
        this.weixin = (android.widget.LinearLayout) bindings[4];
        this.weixin.setTag(null);
        this.wenan = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 flag so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; that is harmless
                // because executeBindings only tests 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case BR.events :
            setEvents((com.zalsator.mrys.activity.ShareActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind, but executeBindings only reacts to bit 0x2, so no view
     * changes here. The new object takes effect because each click reads mEvents when it happens.
     */
    public void setEvents(com.zalsator.mrys.activity.ShareActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }
    public com.zalsator.mrys.activity.ShareActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a flag set while the views below are
        // updated schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsator.mrys.activity.ShareActivity events = mEvents;
        // Listeners are attached only on a full invalidation. The pairing is not in numeric order:
        // weixin gets callback 4, pyq 5, qq 6 and weibo 7.
        if ((0x2L & dirtyFlags) != 0) {

            this.back.setOnClickListener(mCallback33);
            this.copy.setOnClickListener(mCallback34);
            this.plct.setOnClickListener(mCallback35);
            this.pyq.setOnClickListener(mCallback37);
            this.qq.setOnClickListener(mCallback38);
            this.weibo.setOnClickListener(mCallback39);
            this.weixin.setOnClickListener(mCallback36);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // mEvents is read once into a local, so the null check and the call use the same
                // object even if setEvents runs on another thread in between.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.zalsator.mrys.activity.ShareActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_share into root, attaching it only if attachToRoot is
        // true, and builds this binding for the result.
        return (ActivityShareBinding)DataBindingUtil.<ActivityShareBinding>inflate(inflater, com.zalsator.mrys.R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then
        // validates the root tag through bind.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.activity_share, null, false), bindingComponent);
    }
    public static ActivityShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_share carries this tag. A view from another layout, or one whose
        // tag is null or already cleared, fails here with that tag in the message.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
