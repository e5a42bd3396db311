/*
 * Connects the views of the activity_ti_xian layout to Java fields and sends clicks on three of
 * them to a TiXianActivity. The static inflate and bind methods first check the root view's layout
 * tag. The constructor then reads each view out of the array that mapBindings builds, creates
 * three numbered click listeners and marks the binding dirty. The rebind that follows runs
 * executeBindings, which attaches those listeners. Each click then passes through
 * _internalCallbackOnClick, which forwards it to the activity's onClick once setTixian has
 * supplied one. The bit mask mDirtyFlags is shared state and is read and written only under the
 * object's lock.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.myreport.TiXianActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityTiXianBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. Slots 4 to 8 come after
        // slot 0 for the root and slots 1 to 3 for the three clickable views, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.headView, 4);
        sViewsWithIds.put(R.id.tixian_zhanghao, 5);
        sViewsWithIds.put(R.id.tixian_jine, 6);
        sViewsWithIds.put(R.id.tixian_keyong, 7);
        sViewsWithIds.put(R.id.tixian_zuidi, 8);
    }
    // views
    public final HeadView headView;
    /**
     * The root layout sits in slot 0; it is the same view the constructor receives.
     */
    private final LinearLayout mboundView0;
    public final TextView tixianAll;
    public final Button tixianButton;
    public final EditText tixianJine;
    public final TextView tixianKeyong;
    public final TextView tixianZhanghao;
    public final LinearLayout tixianZhifibao;
    public final TextView tixianZuidi;
    // variables
    @Nullable
    private TiXianActivity mTixian;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * mCallback6, mCallback7 and mCallback8 carry source ids 1, 2 and 3 and end up on
     * tixianZhifibao, tixianAll and tixianButton respectively; the id picks the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public ActivityTiXianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 9-element array: slot 0 is the root, slots 1
        // to 3 are views found by their binding tags, and slots 4 to 8 are views found through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headView = (HeadView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on each view that mapBindings found by tag leaves the tag free for
        // other use; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tixianAll = (TextView) bindings[2];
        this.tixianAll.setTag(null);
        this.tixianButton = (Button) bindings[3];
        this.tixianButton.setTag(null);
        this.tixianJine = (EditText) bindings[6];
        this.tixianKeyong = (TextView) bindings[7];
        this.tixianZhanghao = (TextView) bindings[5];
        this.tixianZhifibao = (LinearLayout) bindings[1];
        this.tixianZhifibao.setTag(null);
        this.tixianZuidi = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        // All three listeners call back into this binding, so a single method handles every click
        // and tells the views apart by the number given here.
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Must run after the listeners are created, because it schedules executeBindings, which
        // passes them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching listeners, and bit
                // 0x1 is the one setTixian sets. Assigning 0x2 replaces the initial -1, so only
                // the listener setup is left pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.tixian returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.tixian :
                setTixian((TiXianActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTixian(@Nullable TiXianActivity Tixian) {
        // Click callbacks read this field at the moment of the click, so a newly set activity
        // receives the next click even before any rebind.
        this.mTixian = Tixian;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tixian);
        super.requestRebind();
    }
    @Nullable
    public TiXianActivity getTixian() {
        return mTixian;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags under the lock means that a change made during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TiXianActivity tixian = mTixian;
        // Example: the constructor leaves 0x2, so the first pass attaches all three listeners. A
        // later setTixian leaves only 0x1, so this branch is skipped, and the listeners already in
        // place read the new mTixian when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tixianAll.setOnClickListener(mCallback7);
            this.tixianButton.setOnClickListener(mCallback8);
            this.tixianZhifibao.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is tixianZhifibao, 2 is tixianAll and 3 is tixianButton. All three call the
        // same onClick with the clicked view, so the activity tells them apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TiXianActivity tixian = mTixian;
                // tixian != null
                boolean tixianJavaLangObjectNull = false;



                // A click that arrives before setTixian has supplied an activity is dropped
                // without effect.
                tixianJavaLangObjectNull = (tixian) != (null);
                if (tixianJavaLangObjectNull) {




                    tixian.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TiXianActivity tixian = mTixian;
                // tixian != null
                boolean tixianJavaLangObjectNull = false;



                tixianJavaLangObjectNull = (tixian) != (null);
                if (tixianJavaLangObjectNull) {




                    tixian.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                TiXianActivity tixian = mTixian;
                // tixian != null
                boolean tixianJavaLangObjectNull = false;



                tixianJavaLangObjectNull = (tixian) != (null);
                if (tixianJavaLangObjectNull) {




                    tixian.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching it to root
        // if attachToRoot is true.
        return (ActivityTiXianBinding)DataBindingUtil.<ActivityTiXianBinding>inflate(inflater, R.layout.activity_ti_xian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_ti_xian, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTiXianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTiXianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of a view from any other layout carries a different tag, so binding it fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/activity_ti_xian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTiXianBinding(bindingComponent, view);
    }
}
