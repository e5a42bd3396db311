/*
 * Binds the activity_my_report layout and routes clicks on two TextViews, guize and reportTixian,
 * to a MyReportActivity. The constructor fills ten slots from the view tree and creates two click
 * callbacks tagged 1 and 2. invalidateAll sets bit 0x2, and the following executeBindings attaches
 * both callbacks. When either view is clicked, _internalCallbackOnClick reads the current myreport
 * variable and forwards the click to its onClick. setMyreport sets bit 0x1 and requests a rebind,
 * but executeBindings acts only on 0x2. A new activity therefore takes effect through the click
 * path, which reads the field at click time.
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
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.myreport.MyReportActivity;

import uwant.com.mylibrary.BR;
import uwant.com.mylibrary.view.HeadView;

public class ActivityMyReportBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are missing here because guize and reportTixian carry their own binding
        // tags, which mapBindings uses to place them. The id-mapped views therefore start at slot
        // 3.
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.report_top_layout, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.report_recycler_toay, 6);
        sViewsWithIds.put(R.id.report_recycler_yesterday, 7);
        sViewsWithIds.put(R.id.report_recycler_thismonth, 8);
        sViewsWithIds.put(R.id.report_recycler_lastmonth, 9);
    }

    public final TextView guize;
    public final HeadView headView;
    private final LinearLayout mboundView0;
    public final TextView money;
    public final EasyRecyclerView reportRecyclerLastmonth;
    public final EasyRecyclerView reportRecyclerThismonth;
    public final EasyRecyclerView reportRecyclerToay;
    public final EasyRecyclerView reportRecyclerYesterday;
    public final TextView reportTixian;
    public final LinearLayout reportTopLayout;
    private MyReportActivity mMyreport;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;

    public ActivityMyReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, the two tagged TextViews and the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.guize = ((TextView) bindings[1]);
        // Removes the binding tag once the view has been located. The same happens for
        // reportTixian and the root.
        this.guize.setTag(null);
        this.headView = ((HeadView) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.money = ((TextView) bindings[5]);
        this.reportRecyclerLastmonth = ((EasyRecyclerView) bindings[9]);
        this.reportRecyclerThismonth = ((EasyRecyclerView) bindings[8]);
        this.reportRecyclerToay = ((EasyRecyclerView) bindings[6]);
        this.reportRecyclerYesterday = ((EasyRecyclerView) bindings[7]);
        this.reportTixian = ((TextView) bindings[2]);
        this.reportTixian.setTag(null);
        this.reportTopLayout = ((LinearLayout) bindings[4]);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only one executeBindings tests, so listeners are attached only by a
            // pass that follows invalidateAll.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.myreport. Other ids are rejected with false.
        switch (variableId) {
            case BR.myreport:
                setMyreport((MyReportActivity) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the flag is set, so any rebind this triggers sees the new value.
     * Clicks use the new value even though this rebind attaches nothing.
     */
    public void setMyreport(MyReportActivity Myreport) {
        this.mMyreport = Myreport;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change observers that myreport changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.myreport);
        super.requestRebind();
    }

    public MyReportActivity getMyreport() {
        return mMyreport;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a bit set by another
            // thread afterwards survives and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReportActivity myreport = mMyreport;
        // For example, the first pass after construction sees 0x2 and sets both listeners. A later
        // pass that sees only 0x1 from setMyreport skips this block, and the listeners already set
        // stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.guize.setOnClickListener(mCallback50);
            this.reportTixian.setOnClickListener(mCallback51);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 1 and 2 both call the same onClick with the clicked view, so the activity has to
        // tell guize from reportTixian by the view itself. Any other sourceId does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // myreport != null
                boolean myreportJavaLangObjectNull = false;
                // myreport
                MyReportActivity myreport = mMyreport;


                // mMyreport is read once into a local, so the null test and the call use the same
                // reference. A click before setMyreport, or after it is set to null, is dropped
                // silently.
                myreportJavaLangObjectNull = (myreport) != (null);
                if (myreportJavaLangObjectNull) {


                    myreport.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myreport != null
                boolean myreportJavaLangObjectNull = false;
                // myreport
                MyReportActivity myreport = mMyreport;


                // Same guard as case 1: the view that was tapped is passed through unchanged only
                // when an activity is set.
                myreportJavaLangObjectNull = (myreport) != (null);
                if (myreportJavaLangObjectNull) {


                    myreport.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityMyReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and returns the binding that matches it,
        // optionally attaching the view to root.
        return (ActivityMyReportBinding)DataBindingUtil.<ActivityMyReportBinding>inflate(inflater, R.layout.activity_my_report, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a container are not applied, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_my_report, null, false), bindingComponent);
    }
    public static ActivityMyReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag or a foreign one. That includes a view this class already bound,
        // because its root tag was cleared in the constructor.
        if (!"layout/activity_my_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyReportBinding(bindingComponent, view);
    }
}
