/*
 * Binds the activity_new_login layout, a RelativeLayout root holding nine id-mapped views: three
 * EditTexts, a CountDownButton, an ImageView, two TextViews and two LinearLayouts. The fields only
 * expose those views; no listener or value is bound, so behaviour comes from whoever uses the
 * fields. The static inflate and bind overloads lead to the constructor, which assigns each field
 * from the array that mapBindings fills. A NewLoginActivity can be stored as the events variable,
 * but executeBindings never reads it.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.NewLoginActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.CountDownButton;

public class ActivityNewLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 9, and slot 0 is the root. The constructor reads exactly
     * these slots, so changing an entry here requires the matching cast below to change too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.login_phone, 1);
        sViewsWithIds.put(R.id.login_yanzhengma, 2);
        sViewsWithIds.put(R.id.login_get_yanzhengma, 3);
        sViewsWithIds.put(R.id.login_yaoqingma_layout, 4);
        sViewsWithIds.put(R.id.login_yaoqingma, 5);
        sViewsWithIds.put(R.id.login_denglu, 6);
        sViewsWithIds.put(R.id.login_taobao, 7);
        sViewsWithIds.put(R.id.login_taobao_title, 8);
        sViewsWithIds.put(R.id.login_back, 9);
    }

    public final LinearLayout loginBack;
    public final TextView loginDenglu;
    public final CountDownButton loginGetYanzhengma;
    public final EditText loginPhone;
    public final ImageView loginTaobao;
    public final TextView loginTaobaoTitle;
    public final EditText loginYanzhengma;
    public final EditText loginYaoqingma;
    public final LinearLayout loginYaoqingmaLayout;
    private final RelativeLayout mboundView0;
    private NewLoginActivity mEvents;
    /**
     * Every bit starts set, so hasPendingBindings is true even before invalidateAll replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus nine views. An id missing from the inflated layout leaves its
        // slot null, and that null lands in the public field.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.loginBack = ((LinearLayout) bindings[9]);
        this.loginDenglu = ((TextView) bindings[6]);
        // The slot must hold a CountDownButton, or this cast throws during construction.
        this.loginGetYanzhengma = ((CountDownButton) bindings[3]);
        this.loginPhone = ((EditText) bindings[1]);
        this.loginTaobao = ((ImageView) bindings[7]);
        this.loginTaobaoTitle = ((TextView) bindings[8]);
        this.loginYanzhengma = ((EditText) bindings[2]);
        this.loginYaoqingma = ((EditText) bindings[5]);
        this.loginYaoqingmaLayout = ((LinearLayout) bindings[4]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Only the root's tag is cleared. The other views were located by id, so their tags are
        // left alone.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still pending. executeBindings resets the flags to 0, after
            // which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.events and returns false for anything else. A value of the wrong type
        // throws ClassCastException at the cast.
        switch (variableId) {
            case BR.events:
                setEvents((NewLoginActivity) variable);
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Only keeps the reference. No flag is raised and no rebind is requested, because the layout
     * has no expressions that use it.
     */
    public void setEvents(NewLoginActivity Events) {
        this.mEvents = Events;
    }

    public NewLoginActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with the one in invalidateAll, so a flag set during this pass is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityNewLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout id and
        // optionally attaches it to root.
        return (ActivityNewLoginBinding)DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout parameters apply. The view still
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_new_login, null, false), bindingComponent);
    }
    public static ActivityNewLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag is fixed per layout. A null tag, a tag from another layout, or a root
        // already bound and cleared by the constructor all throw.
        if (!"layout/activity_new_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewLoginBinding(bindingComponent, view);
    }
}
