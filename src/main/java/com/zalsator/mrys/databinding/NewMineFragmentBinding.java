/*
 * Binds the new_mine_fragment layout to typed view fields and holds one NewMineFragment variable
 * under BR.events. A view is either checked by bind or inflated through the inflate overloads. The
 * constructor then walks the view hierarchy once with mapBindings, using sViewsWithIds to place
 * each view that has an id into a fixed slot of a 34-entry array, and copies those slots into the
 * fields. mDirtyFlags is the only shared mutable state: the constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the same lock. No layout
 * expression is bound, so executeBindings writes to no view.
 */
package com.zalsator.mrys.databinding;

import android.view.View;

import com.zalsator.mrys.fragment.NewMineFragment;

import uwant.com.mylibrary.BR;

public class NewMineFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null means the layout includes no other binding layouts, and mapBindings receives it as is.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the array that mapBindings returns. The
        // slots run from 1 to 33, and slot 0 is kept for the root, which has no entry here. If a
        // number here changes without the matching index changing in the constructor, a field gets
        // the wrong view or the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_name, 1);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_head, 2);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_image_type, 3);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_image, 4);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_type, 5);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_benyue_shouru_layout, 6);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_benyue_shouru, 7);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_benri_shouru_layout, 8);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_benri_shouru, 9);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_leiji_shouru_layout, 10);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_leiji_shouru, 11);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_yaoqingma_layout, 12);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_yaoqingma, 13);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_yaoqingma_copy, 14);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_guanggaowei, 15);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_module_guanggaowei, 16);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_module_list, 17);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_baobiao, 18);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_tuandui, 19);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_tuandui_dingdan, 20);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_yaoqinghaoyou, 21);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_dingdan, 22);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_zuji, 23);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_kaquanbao, 24);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_xinrenshanglu, 25);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_ketixian_layout, 26);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_ketixian, 27);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_huiyuan_zhongxin, 28);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_jianchabanben, 29);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_zhaohuankefu, 30);
        sViewsWithIds.put(com.zalsator.mrys.R.id.kftext, 31);
        sViewsWithIds.put(com.zalsator.mrys.R.id.new_mine_user_yaoqingren, 32);
        sViewsWithIds.put(com.zalsator.mrys.R.id.yaoqingren_wechat, 33);
    }
    // views
    public final android.widget.TextView kftext;
    /**
     * The root LinearLayout, taken from slot 0. It stays private because it has no entry in
     * sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView newMineGuanggaowei;
    public final uwant.com.mylibrary.view.CircleImage newMineHead;
    public final android.widget.LinearLayout newMineModuleGuanggaowei;
    public final android.widget.LinearLayout newMineModuleList;
    public final android.widget.LinearLayout newMineTuanduiDingdan;
    public final android.widget.LinearLayout newMineUserBaobiao;
    public final android.widget.TextView newMineUserBenriShouru;
    public final android.widget.LinearLayout newMineUserBenriShouruLayout;
    public final android.widget.TextView newMineUserBenyueShouru;
    public final android.widget.LinearLayout newMineUserBenyueShouruLayout;
    public final android.widget.LinearLayout newMineUserDingdan;
    public final android.widget.LinearLayout newMineUserHuiyuanZhongxin;
    public final android.widget.ImageView newMineUserImage;
    public final android.widget.LinearLayout newMineUserImageType;
    public final android.widget.LinearLayout newMineUserJianchabanben;
    public final android.widget.LinearLayout newMineUserKaquanbao;
    public final android.widget.TextView newMineUserKetixian;
    public final android.widget.LinearLayout newMineUserKetixianLayout;
    public final android.widget.TextView newMineUserLeijiShouru;
    public final android.widget.LinearLayout newMineUserLeijiShouruLayout;
    public final android.widget.TextView newMineUserName;
    public final android.widget.LinearLayout newMineUserTuandui;
    public final android.widget.TextView newMineUserType;
    public final android.widget.LinearLayout newMineUserXinrenshanglu;
    public final android.widget.LinearLayout newMineUserYaoqinghaoyou;
    public final android.widget.TextView newMineUserYaoqingma;
    public final android.widget.TextView newMineUserYaoqingmaCopy;
    public final android.widget.LinearLayout newMineUserYaoqingmaLayout;
    public final android.widget.LinearLayout newMineUserYaoqingren;
    public final android.widget.LinearLayout newMineUserZhaohuankefu;
    public final android.widget.LinearLayout newMineUserZuji;
    public final android.widget.TextView yaoqingrenWechat;
    // variables
    private NewMineFragment mEvents;
    /**
     * Starts at -1L, with every bit set, so a new binding reports pending work until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public NewMineFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 34 is the slot count: the root at 0 plus the 33 ids registered above. A slot whose id is
        // not found in the inflated tree stays null, so the field cast from it is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.kftext = (android.widget.TextView) bindings[31];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked on the root.
        this.mboundView0.setTag(null);
        this.newMineGuanggaowei = (android.widget.ImageView) bindings[15];
        this.newMineHead = (uwant.com.mylibrary.view.CircleImage) bindings[2];
        this.newMineModuleGuanggaowei = (android.widget.LinearLayout) bindings[16];
        this.newMineModuleList = (android.widget.LinearLayout) bindings[17];
        this.newMineTuanduiDingdan = (android.widget.LinearLayout) bindings[20];
        this.newMineUserBaobiao = (android.widget.LinearLayout) bindings[18];
        this.newMineUserBenriShouru = (android.widget.TextView) bindings[9];
        this.newMineUserBenriShouruLayout = (android.widget.LinearLayout) bindings[8];
        this.newMineUserBenyueShouru = (android.widget.TextView) bindings[7];
        this.newMineUserBenyueShouruLayout = (android.widget.LinearLayout) bindings[6];
        this.newMineUserDingdan = (android.widget.LinearLayout) bindings[22];
        this.newMineUserHuiyuanZhongxin = (android.widget.LinearLayout) bindings[28];
        this.newMineUserImage = (android.widget.ImageView) bindings[4];
        this.newMineUserImageType = (android.widget.LinearLayout) bindings[3];
        this.newMineUserJianchabanben = (android.widget.LinearLayout) bindings[29];
        this.newMineUserKaquanbao = (android.widget.LinearLayout) bindings[24];
        this.newMineUserKetixian = (android.widget.TextView) bindings[27];
        this.newMineUserKetixianLayout = (android.widget.LinearLayout) bindings[26];
        this.newMineUserLeijiShouru = (android.widget.TextView) bindings[11];
        this.newMineUserLeijiShouruLayout = (android.widget.LinearLayout) bindings[10];
        this.newMineUserName = (android.widget.TextView) bindings[1];
        this.newMineUserTuandui = (android.widget.LinearLayout) bindings[19];
        this.newMineUserType = (android.widget.TextView) bindings[5];
        this.newMineUserXinrenshanglu = (android.widget.LinearLayout) bindings[25];
        this.newMineUserYaoqinghaoyou = (android.widget.LinearLayout) bindings[21];
        this.newMineUserYaoqingma = (android.widget.TextView) bindings[13];
        this.newMineUserYaoqingmaCopy = (android.widget.TextView) bindings[14];
        this.newMineUserYaoqingmaLayout = (android.widget.LinearLayout) bindings[12];
        this.newMineUserYaoqingren = (android.widget.LinearLayout) bindings[32];
        this.newMineUserZhaohuankefu = (android.widget.LinearLayout) bindings[30];
        this.newMineUserZuji = (android.widget.LinearLayout) bindings[23];
        this.yaoqingrenWechat = (android.widget.TextView) bindings[33];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once all the
        // fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which reads and zeroes the
        // same field.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.events; any other id leaves the binding unchanged and yields false.
     * A value of the wrong type for BR.events fails the cast with ClassCastException, while null
     * is cast and stored.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            case BR.events :
                setEvents((NewMineFragment) variable);
                variableSet= true;
                    break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so setting it
     * changes no view.
     */
    public void setEvents(NewMineFragment Events) {
        this.mEvents = Events;
    }
    public NewMineFragment getEvents() {
        return mEvents;
    }
    /**
     * The constructor passes 0 observable fields to super, so there is no change here to react to
     * and the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, which is what makes hasPendingBindings return
     * false. The copied value is not used, because no expression writes to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component. root and attachToRoot have
     * their usual LayoutInflater meaning.
     */
    public static NewMineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewMineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewMineFragmentBinding>inflate(inflater, com.zalsator.mrys.R.layout.new_mine_fragment, root, attachToRoot, bindingComponent);
    }
    public static NewMineFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewMineFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the result through bind's tag
        // check.
        return bind(inflater.inflate(com.zalsator.mrys.R.layout.new_mine_fragment, null, false), bindingComponent);
    }
    public static NewMineFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewMineFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. For example, the root of
        // xiao_shou_fragment carries a different tag, so this throws. A view with no tag also
        // fails, because equals(null) is false.
        if (!"layout/new_mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewMineFragmentBinding(bindingComponent, view);
    }
}
