/*
 * Holds typed references to the activity_web views, along with a WebActivity set through
 * setVariable or setEvents. The constructor fills an eight-slot array through mapBindings, casts
 * each slot, clears the root's tag and invalidates with flag 2. executeBindings only resets the
 * flag, and setEvents only stores the activity for getEvents to return, so neither one changes any
 * view. The static inflate overloads and the tag-checked bind create instances.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.WebActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

/**
 * Binding for activity_web. It exposes the views that have ids and binds no expressions to them.
 */
public class ActivityWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set only through setEvents or setVariable, and null until then.
     */
    private WebActivity mEvents;
    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final WebView web;
    public final RelativeLayout webBottomView;
    public final TextView webBuy;
    public final TextView webChaquan;
    public final TextView webShare;
    public final LinearLayout webShuangButton;
    public final HeadView wevHeadView;

    static {
        sIncludes = null;
        // The slots are the values in this table. The root takes 0, so the count passed to
        // mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wev_head_view, 1);
        sViewsWithIds.put(R.id.web, 2);
        sViewsWithIds.put(R.id.web_bottom_view, 3);
        sViewsWithIds.put(R.id.web_chaquan, 4);
        sViewsWithIds.put(R.id.web_shuang_button, 5);
        sViewsWithIds.put(R.id.web_share, 6);
        sViewsWithIds.put(R.id.web_buy, 7);
    }

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.web = (WebView) bindings[2];
        this.webBottomView = (RelativeLayout) bindings[3];
        // webBuy is slot 7, the last entry, so fetching it depends on the count of 8 above.
        this.webBuy = (TextView) bindings[7];
        this.webChaquan = (TextView) bindings[4];
        this.webShare = (TextView) bindings[6];
        this.webShuangButton = (LinearLayout) bindings[5];
        this.wevHeadView = (HeadView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this class's invalidate-all value; executeBindings resets it without testing
            // any bit.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the synchronized block still releases the lock, so the read
            // cannot interleave with invalidateAll or executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // The value is cast to WebActivity, so an object of another type throws
            // ClassCastException here instead of returning false.
            case BR.events:
                this.setEvents((WebActivity) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setEvents(WebActivity events) {
        // Sets no dirty bit and requests no rebind, so this call leaves hasPendingBindings
        // unchanged.
        this.mEvents = events;
    }

    public WebActivity getEvents() {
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

    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_web under root, attaching it when
        // attachToRoot is true; the result is cast to this binding type.
        return (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    public static ActivityWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the actual tag unless the view is this layout's root with
        // its tag still in place.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWebBinding(bindingComponent, view);
        }
    }
}
