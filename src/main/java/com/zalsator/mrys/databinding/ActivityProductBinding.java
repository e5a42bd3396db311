/*
 * Binds the product-page layout to Java fields and routes clicks on six of its views to a
 * ProductActivity. The constructor pulls thirty views out of the inflated hierarchy into the
 * public fields, builds six numbered click listeners and marks the binding dirty so the next
 * executeBindings pass attaches them. Each click comes back through _internalCallbackOnClick,
 * which reads the current events object at click time and hands it the clicked view. The
 * dirty-flag field is shared by the setters and executeBindings and is guarded by the object's
 * lock there. The static inflate and bind helpers create instances, and bind rejects any root view
 * not tagged as this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.utils.circle.ImageCycleView;

import uwant.com.mylibrary.BR;

public class ActivityProductBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings has no include slots to fill for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views located by id (slots 7 to 29);
     * slots 0 to 6 are not listed here and are located through their view tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView back;
    public final ImageView company;
    public final TextView companyName;
    public final ImageCycleView cycle;
    public final LinearLayout detailLayout;
    public final TextView guize;
    /**
     * Bit value 1 is set when the events object changes and bit value 2 means the click listeners
     * still need attaching; executeBindings acts only on bit 2.
     */
    private long mDirtyFlags;
    /**
     * Each callback wraps this binding with a source id from 1 to 6, and the number in the field
     * name is not that id: mCallback60, for example, carries id 4.
     */
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback61;
    /**
     * Click target read on every click; while it is null, clicks are dropped.
     */
    private ProductActivity mEvents;
    public final TextView jiang;
    public final TextView left;
    public final TextView lingqu;
    public final TextView miaoshu1;
    public final TextView miaoshu2;
    public final TextView miaoshu3;
    public final RelativeLayout myviewgroup;
    public final TextView oldPrice;
    public final TextView price;
    public final TextView ptitle;
    public final TextView right;
    public final ImageView shou;
    public final TextView superText;
    public final ImageView tmallLogo;
    public final RelativeLayout top;
    public final LinearLayout top1;
    public final LinearLayout top2;
    public final LinearLayout top3;
    public final LinearLayout top4;
    public final LinearLayout top5;
    public final LinearLayout top6;
    public final TextView xiaoliang;
    public final TextView youhuiquan;
    public final TextView youhuiquanShijian;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.cycle, 8);
        sViewsWithIds.put(R.id.super_text, 9);
        sViewsWithIds.put(R.id.guize, 10);
        sViewsWithIds.put(R.id.top2, 11);
        sViewsWithIds.put(R.id.tmall_logo, 12);
        sViewsWithIds.put(R.id.ptitle, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.jiang, 15);
        sViewsWithIds.put(R.id.old_price, 16);
        sViewsWithIds.put(R.id.xiaoliang, 17);
        sViewsWithIds.put(R.id.top3, 18);
        sViewsWithIds.put(R.id.youhuiquan, 19);
        sViewsWithIds.put(R.id.youhuiquan_shijian, 20);
        sViewsWithIds.put(R.id.top4, 21);
        sViewsWithIds.put(R.id.company, 22);
        sViewsWithIds.put(R.id.company_name, 23);
        sViewsWithIds.put(R.id.top5, 24);
        sViewsWithIds.put(R.id.miaoshu1, 25);
        sViewsWithIds.put(R.id.miaoshu2, 26);
        sViewsWithIds.put(R.id.miaoshu3, 27);
        sViewsWithIds.put(R.id.top6, 28);
        sViewsWithIds.put(R.id.detail_layout, 29);
    }

    public ActivityProductBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields, zero here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Sets every bit, but invalidateAll at the end of the constructor replaces this with
        // exactly 2.
        this.mDirtyFlags = -1L;

        // 30 is one past the highest slot, 29, so every slot named in sViewsWithIds and every
        // tagged slot fits in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[4];
        // Views in slots 0 to 6 had their tags used for lookup; clearing them leaves the tags free
        // for other use.
        this.back.setTag(null);
        this.company = (ImageView) bindings[22];
        this.companyName = (TextView) bindings[23];
        this.cycle = (ImageCycleView) bindings[8];
        this.detailLayout = (LinearLayout) bindings[29];
        this.guize = (TextView) bindings[10];
        this.jiang = (TextView) bindings[15];
        this.left = (TextView) bindings[5];
        this.left.setTag(null);
        this.lingqu = (TextView) bindings[2];
        this.lingqu.setTag(null);
        this.miaoshu1 = (TextView) bindings[25];
        this.miaoshu2 = (TextView) bindings[26];
        this.miaoshu3 = (TextView) bindings[27];
        this.myviewgroup = (RelativeLayout) bindings[0];
        this.myviewgroup.setTag(null);
        this.oldPrice = (TextView) bindings[16];
        this.price = (TextView) bindings[14];
        this.ptitle = (TextView) bindings[13];
        this.right = (TextView) bindings[6];
        this.right.setTag(null);
        this.shou = (ImageView) bindings[3];
        this.shou.setTag(null);
        this.superText = (TextView) bindings[9];
        this.tmallLogo = (ImageView) bindings[12];
        this.top = (RelativeLayout) bindings[7];
        this.top1 = (LinearLayout) bindings[1];
        this.top1.setTag(null);
        this.top2 = (LinearLayout) bindings[11];
        this.top3 = (LinearLayout) bindings[18];
        this.top4 = (LinearLayout) bindings[21];
        this.top5 = (LinearLayout) bindings[24];
        this.top6 = (LinearLayout) bindings[28];
        this.xiaoliang = (TextView) bindings[17];
        this.youhuiquan = (TextView) bindings[19];
        this.youhuiquanShijian = (TextView) bindings[20];
        // Stores this binding as the root's tag so later lookups from the root view find it.
        setRootTag(root);

        // Creation order is irrelevant; only the id passed in decides which switch case handles
        // the click.
        this.mCallback59 = new OnClickListener(this, 3);
        this.mCallback62 = new OnClickListener(this, 6);
        this.mCallback57 = new OnClickListener(this, 1);
        this.mCallback60 = new OnClickListener(this, 4);
        this.mCallback58 = new OnClickListener(this, 2);
        this.mCallback61 = new OnClickListener(this, 5);
        // Called last so all fields and callbacks are assigned before a rebind can run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.events:
                setEvents((ProductActivity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Listeners need no rewiring here because each callback reads mEvents when clicked; passing
     * null silences all six clicks.
     */
    public void setEvents(ProductActivity events) {
        this.mEvents = events;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    public ProductActivity getEvents() {
        return this.mEvents;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After construction the flags are 2, so listeners get attached; after a later setEvents
        // the flags are 1 and nothing here runs.
        if ((2 & dirtyFlags) != 0) {
            this.back.setOnClickListener(this.mCallback60);
            this.left.setOnClickListener(this.mCallback61);
            this.lingqu.setOnClickListener(this.mCallback58);
            this.right.setOnClickListener(this.mCallback62);
            this.shou.setOnClickListener(this.mCallback59);
            this.top1.setOnClickListener(this.mCallback57);
        }
    }

    /**
     * Tapping back fires mCallback60 with id 4, so case 4 calls mEvents.onClick(back). Every case
     * does the same forwarding, so the activity must tell sources apart by the view argument; an
     * unknown id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean eventsNotNull = false;
        ProductActivity productActivity;
        switch (sourceId) {
            case 1:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 2:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 3:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 4:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 5:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            case 6:
                productActivity = this.mEvents;
                if (productActivity != null) {
                    eventsNotNull = true;
                }
                if (eventsNotNull) {
                    productActivity.onClick(callbackArg);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the app-wide default component; the four-argument overload does the inflation.
     */
    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout and may attach it to root as
        // attachToRoot asks.
        return (ActivityProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then runs the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_product, null, false), bindingComponent);
    }

    public static ActivityProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's variant 0 is accepted.
        if ("layout/activity_product_0".equals(view.getTag())) {
            return new ActivityProductBinding(bindingComponent, view);
        }
        // Any other tag, including none, fails immediately rather than mapping views into the
        // wrong fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
