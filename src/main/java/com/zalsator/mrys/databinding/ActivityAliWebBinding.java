/*
 * Binds the activity_ali_web layout to typed view fields and keeps an AliWebActivity reference as
 * its events variable. The constructor maps the view tree into an eight-slot array using the id
 * table, copies the slots into the public fields and schedules a first rebind. Dirty flags track
 * pending work, but executeBindings only clears them, so the events value is stored and returned
 * without being wired to any view. Overloads without a parent inflate the layout and then pass its
 * root through bind's tag check.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.AliWebActivity;
import com.zalsator.mrys.utils.WebView;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityAliWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so the ids
     * take slots 1 to 7 and the array holds 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HeadView aliWebHead;
    private AliWebActivity mEvents;
    /**
     * Starts at -1L so every bit is set; invalidateAll then narrows it to 2L. Any non-zero value
     * means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final WebView web;
    public final RelativeLayout webBottomView;
    public final TextView webBuy;
    public final TextView webChaquan;
    public final TextView webShare;
    public final LinearLayout webShuangButton;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ali_web_head, 1);
        sViewsWithIds.put(R.id.web, 2);
        sViewsWithIds.put(R.id.web_bottom_view, 3);
        sViewsWithIds.put(R.id.web_chaquan, 4);
        sViewsWithIds.put(R.id.web_shuang_button, 5);
        sViewsWithIds.put(R.id.web_share, 6);
        sViewsWithIds.put(R.id.web_buy, 7);
    }

    public ActivityAliWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.web is stored at slot 2, so bindings[2] is cast to WebView. A slot and
        // field type that disagree would throw ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aliWebHead = (HeadView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; once it is cleared, passing the same root to
        // bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.web = (WebView) bindings[2];
        this.webBottomView = (RelativeLayout) bindings[3];
        this.webBuy = (TextView) bindings[7];
        this.webChaquan = (TextView) bindings[4];
        this.webShare = (TextView) bindings[6];
        this.webShuangButton = (LinearLayout) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind, and requestRebind then schedules executeBindings.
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
                this.setEvents((AliWebActivity) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since
     * executeBindings reads nothing from it.
     */
    public void setEvents(AliWebActivity events) {
        this.mEvents = events;
    }

    public AliWebActivity getEvents() {
        return this.mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the super call, so there is nothing to react
        // to.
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

    public static ActivityAliWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAliWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAliWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ali_web, root, attachToRoot, bindingComponent);
    }

    public static ActivityAliWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so no parent layout params apply to the root.
     */
    public static ActivityAliWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ali_web, null, false), bindingComponent);
    }

    public static ActivityAliWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAliWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag an earlier binding already cleared, fails
        // here with a RuntimeException naming the tag found.
        if (!"layout/activity_ali_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAliWebBinding(bindingComponent, view);
        }
    }
}
