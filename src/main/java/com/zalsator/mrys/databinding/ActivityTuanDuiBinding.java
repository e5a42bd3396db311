/*
 * Gives typed access to the 22 ID-bearing views and the root RelativeLayout of the
 * activity_tuan_dui layout, and stores a TuanDuiActivity variable. The static sViewsWithIds table
 * assigns each view ID a fixed slot. The constructor passes that table to mapBindings, then casts
 * each slot into its final field. No expression is bound: setTdviewmodel only stores the
 * reference, and executeBindings only clears mDirtyFlags. The inflate methods all go through
 * DataBindingUtil or bind, and bind refuses any view whose root tag is not this layout's.
 */
package com.zalsator.mrys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.TuanDuiActivity;

import uwant.com.mylibrary.BR;

public class ActivityTuanDuiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The 22 IDs take slots 1 to 22 in the order listed, with slot 0 kept for the root. A new
        // entry needs the next free slot, a new field cast in the constructor, and a matching
        // increase in the count passed to mapBindings.
        sViewsWithIds.put(R.id.t_d_top, 1);
        sViewsWithIds.put(R.id.my_search_back, 2);
        sViewsWithIds.put(R.id.t_d_search_key, 3);
        sViewsWithIds.put(R.id.t_d_renshu_daoshi, 4);
        sViewsWithIds.put(R.id.t_d_renshu, 5);
        sViewsWithIds.put(R.id.t_d_yaoqingren, 6);
        sViewsWithIds.put(R.id.t_d_btn_se, 7);
        sViewsWithIds.put(R.id.t_d_tiegan, 8);
        sViewsWithIds.put(R.id.t_d_putong, 9);
        sViewsWithIds.put(R.id.t_d_btn_layout_se, 10);
        sViewsWithIds.put(R.id.t_d_jiarushijian_layout, 11);
        sViewsWithIds.put(R.id.t_d_jiarushijian, 12);
        sViewsWithIds.put(R.id.t_d_jiarushijian_top_im, 13);
        sViewsWithIds.put(R.id.t_d_jiarushijian_bottom_im, 14);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_layout, 15);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu, 16);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_top_im, 17);
        sViewsWithIds.put(R.id.t_d_tunfenrenshu_bottom_im, 18);
        sViewsWithIds.put(R.id.t_d_shaixuan_layout, 19);
        sViewsWithIds.put(R.id.t_d_shaixuan, 20);
        sViewsWithIds.put(R.id.t_d_recycle, 21);
        sViewsWithIds.put(R.id.t_d_fen_lei_ren_shu, 22);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Every view field is final and set once in the constructor from its slot, so the references
     * stay valid for the life of this binding.
     */
    public final LinearLayout mySearchBack;
    public final LinearLayout tDBtnLayoutSe;
    public final LinearLayout tDBtnSe;
    public final TextView tDFenLeiRenShu;
    public final TextView tDJiarushijian;
    public final ImageView tDJiarushijianBottomIm;
    public final LinearLayout tDJiarushijianLayout;
    public final ImageView tDJiarushijianTopIm;
    public final TextView tDPutong;
    public final EasyRecyclerView tDRecycle;
    public final TextView tDRenshu;
    public final LinearLayout tDRenshuDaoshi;
    public final TextView tDSearchKey;
    public final TextView tDShaixuan;
    public final LinearLayout tDShaixuanLayout;
    public final TextView tDTiegan;
    public final RelativeLayout tDTop;
    public final TextView tDTunfenrenshu;
    public final ImageView tDTunfenrenshuBottomIm;
    public final LinearLayout tDTunfenrenshuLayout;
    public final ImageView tDTunfenrenshuTopIm;
    public final TextView tDYaoqingren;
    // variables
    @Nullable
    private TuanDuiActivity mTdviewmodel;

    // runtime flag for identifying dirty expressions
    private long mDirtyFlags = -1L;

    public ActivityTuanDuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the root plus the 22 entries in sViewsWithIds. A slot beyond this size would not
        // fit in the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view here found by tag, so it is the only one whose tag is cleared.
        this.mboundView0.setTag(null);
        // Each cast must match the view type in the layout. A mismatch throws ClassCastException
        // while the binding is being built.
        this.mySearchBack = (LinearLayout) bindings[2];
        this.tDBtnLayoutSe = (LinearLayout) bindings[10];
        this.tDBtnSe = (LinearLayout) bindings[7];
        this.tDFenLeiRenShu = (TextView) bindings[22];
        this.tDJiarushijian = (TextView) bindings[12];
        this.tDJiarushijianBottomIm = (ImageView) bindings[14];
        this.tDJiarushijianLayout = (LinearLayout) bindings[11];
        this.tDJiarushijianTopIm = (ImageView) bindings[13];
        this.tDPutong = (TextView) bindings[9];
        this.tDRecycle = (EasyRecyclerView) bindings[21];
        this.tDRenshu = (TextView) bindings[5];
        this.tDRenshuDaoshi = (LinearLayout) bindings[4];
        this.tDSearchKey = (TextView) bindings[3];
        this.tDShaixuan = (TextView) bindings[20];
        this.tDShaixuanLayout = (LinearLayout) bindings[19];
        this.tDTiegan = (TextView) bindings[8];
        this.tDTop = (RelativeLayout) bindings[1];
        this.tDTunfenrenshu = (TextView) bindings[16];
        this.tDTunfenrenshuBottomIm = (ImageView) bindings[18];
        this.tDTunfenrenshuLayout = (LinearLayout) bindings[15];
        this.tDTunfenrenshuTopIm = (ImageView) bindings[17];
        this.tDYaoqingren = (TextView) bindings[6];
        setRootTag(root);
        // The rebind this schedules only clears the flags, because no view property depends on the
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only value this binding ever sets; nothing reads it except the
                // non-zero checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, since the flag
            // starts at -1 and invalidateAll then sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.tdviewmodel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.tdviewmodel :
                setTdviewmodel((TuanDuiActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTdviewmodel(@Nullable TuanDuiActivity Tdviewmodel) {
        // Just stores the reference, with no dirty bit and no rebind request, because no
        // expression in this binding reads it.
        this.mTdviewmodel = Tdviewmodel;
    }
    @Nullable
    public TuanDuiActivity getTdviewmodel() {
        return mTdviewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside a setter or invalidateAll triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock empties the pending state in one step; the
            // copied value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for its root, attaching it
        // to root when attachToRoot is true.
        return (ActivityTuanDuiBinding)DataBindingUtil.<ActivityTuanDuiBinding>inflate(inflater, R.layout.activity_tuan_dui, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which checks the tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_tuan_dui, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTuanDuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTuanDuiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one with no
        // tag, fails with a RuntimeException that includes the tag found.
        if (!"layout/activity_tuan_dui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTuanDuiBinding(bindingComponent, view);
    }
}
