/*
 * Maps an inflated activity_login tree into 12 slots and routes clicks from four views to a
 * LoginActivity. Slot 0 is the root, slots 1 to 4 hold back1, countDownButton, registerTv and
 * weixin, and slots 5 to 11 come from sViewsWithIds. Two dirty bits are used: setEvents raises 0x1
 * when it stores the activity, and invalidateAll sets 0x2. executeBindings installs the four
 * listeners only on 0x2. Clicks pass through OnClickListener wrappers into
 * _internalCallbackOnClick, which reads mEvents at click time, so an activity set later still gets
 * clicks without the listeners being reinstalled.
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
 * Binds the activity_login layout; clicks on back1, count_down_button, register_tv and weixin go to the events' onClick.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are views found by id. Slots 1 to 4 are filled by mapBindings from the
        // views' own binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.validate, 6);
        sViewsWithIds.put(R.id.recommend, 7);
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.recommendtext, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.weixin_layout, 11);
    }
    // views
    public final android.widget.TextView back1;
    public final uwant.com.mylibrary.view.CountDownButton countDownButton;
    public final android.widget.ImageView head;
    public final android.view.View line1;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText phone;
    public final android.widget.LinearLayout recommend;
    public final android.widget.EditText recommendtext;
    public final android.widget.TextView registerTv;
    public final android.widget.EditText validate;
    public final android.widget.TextView weixin;
    public final android.widget.LinearLayout weixinLayout;
    // variables
    private com.zalsator.mrys.activity.LoginActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and reused by every executeBindings pass.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 covers slots 0 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back1 = (android.widget.TextView) bindings[1];
        // Tags are cleared only on the root and the four clickable views.
        this.back1.setTag(null);
        this.countDownButton = (uwant.com.mylibrary.view.CountDownButton) bindings[2];
        this.countDownButton.setTag(null);
        this.head = (android.widget.ImageView) bindings[8];
        this.line1 = (android.view.View) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (android.widget.EditText) bindings[5];
        this.recommend = (android.widget.LinearLayout) bindings[7];
        this.recommendtext = (android.widget.EditText) bindings[9];
        this.registerTv = (android.widget.TextView) bindings[3];
        this.registerTv.setTag(null);
        this.validate = (android.widget.EditText) bindings[6];
        this.weixin = (android.widget.TextView) bindings[4];
        this.weixin.setTag(null);
        this.weixinLayout = (android.widget.LinearLayout) bindings[11];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 to 4 follow back1, countDownButton, registerTv and weixin;
        // _internalCallbackOnClick ignores the id.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Called after the callbacks exist, since the resulting rebind installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; mEvents itself is kept, so
            // the next click still reaches it.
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
        // Only the events id is accepted and any other id returns false; a value that isn't a
        // LoginActivity makes the cast throw ClassCastException.
        case BR.events :
            setEvents((com.zalsator.mrys.activity.LoginActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setEvents(com.zalsator.mrys.activity.LoginActivity Events) {
        // Stored before the flag is raised; null is accepted and makes later clicks do nothing.
        this.mEvents = Events;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
            // Flags are copied and reset under the lock, so a change made during binding raises a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are set. A later
        // setEvents gives 0x1, and since 0x1 & 0x2 is 0, the listeners stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back1.setOnClickListener(mCallback1);
            this.countDownButton.setOnClickListener(mCallback2);
            this.registerTv.setOnClickListener(mCallback3);
            this.weixin.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same value.
        com.zalsator.mrys.activity.LoginActivity events = mEvents;
        if (events != null) {
            // All four views reach the same method, and the activity can tell them apart only by
            // the view passed.
            events.onClick(callbackArg_0);
        }
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching if asked, and returns the binding.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws with the tag that was found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
