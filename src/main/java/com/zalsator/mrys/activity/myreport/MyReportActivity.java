/*
 * Report screen: each time it resumes, it fetches USER_REPORT with the stored token, shows the
 * balance and fills four grid lists, with today and yesterday in three columns and this month and
 * last month in two. The same response supplies the account, name, minimum amount and balance.
 * These are cached in fields and passed as extras to NewTiXianActivity when report_tixian is
 * clicked. The header's right-hand action opens TiXianDetailActivity, and the guize view opens
 * WebActivity on Url.REPORT.
 */
package com.zalsator.mrys.activity.myreport;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.BaseActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.tixian.ReportBean;
import com.zalsator.mrys.databinding.ActivityMyReportBinding;
import com.zalsator.mrys.model.ReportListHolder;

import java.util.HashMap;
import java.util.List;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class MyReportActivity extends BaseActivity<ActivityMyReportBinding> {


    /**
     * Each of the four RecyclerViews gets its own adapter, and all four build ReportListHolder
     * rows. They live as long as the activity and are cleared and refilled on every load.
     */
    RecyclerArrayAdapter todayAdapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportListHolder(parent);
        }
    };
    RecyclerArrayAdapter yesterAdapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportListHolder(parent);
        }
    };
    RecyclerArrayAdapter thisMonth = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportListHolder(parent);
        }
    };
    RecyclerArrayAdapter lastMonth = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReportListHolder(parent);
        }
    };
    /**
     * These four withdrawal values stay null until the first successful load, and they are read
     * only when report_tixian is clicked.
     */
    private String balance_amount;
    private String min_tixian_amount;
    private String real_name;
    private String ali_account;

    @Override
    protected void setContentLayout() {
        // Selects activity_my_report, the layout that matches the ActivityMyReportBinding type
        // parameter.
        this.layoutId = R.layout.activity_my_report;
    }

    @Override
    protected void onCreate() {
            onCreateView();
            // Hands this activity to the layout binding as its myreport variable, after the header
            // has been set up.
            binding.setMyreport(this);
    }


    private void onCreateView() {
        mHeadView.setTitle("我的报表");
        // The right-hand header action labelled 明细 opens the detail list; NewTiXianActivity
        // registers the same action.
        mHeadView.setFuncRightListener("明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctx, TiXianDetailActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here rather than in onCreate refreshes the balance and lists whenever the
        // screen comes back, for example after NewTiXianActivity finishes following a successful
        // withdrawal.
        super.onResume();
        getData();
    }

    private void getData() {
        // Clearing before the request stops repeated resumes from appending the same rows twice. A
        // list that comes back empty stays cleared instead of showing the previous rows.
        todayAdapter.clear();
        yesterAdapter.clear();
        thisMonth.clear();
        lastMonth.clear();
        // All three callbacks below dismiss this dialog.
        showDialog(null);
        // No query parameters are sent; the request carries only the token passed as the last
        // argument.
        HashMap<String, String> map = new HashMap<>();
        ApiManager.Get(Url.USER_REPORT, map, new MyCallBack<CommonBeanBase<ReportBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<ReportBean> result) {
                dismissDialog();
                binding.money.setText(result.getResult().getBalance_amount());
                // The balance is both displayed and kept for the withdrawal extras.
                balance_amount = result.getResult().getBalance_amount();

                List<ReportBean.DataBean> today = result.getResult().getToday();
                // The adapter and layout manager are attached only when the list has rows, and
                // they are set again on every such load.
                if (today != null && today.size() > 0){
                    todayAdapter.addAll(today);
                    binding.reportRecyclerToay.setAdapter(todayAdapter);
                    // The 3 passed to GridLayoutManager and the 3 passed to
                    // obtainGridSpanSizeLookUp must match, so that both agree on the row width.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,3);
                    gridLayoutManager.setSpanSizeLookup(todayAdapter.obtainGridSpanSizeLookUp(3));
                    binding.reportRecyclerToay.setLayoutManager(gridLayoutManager);
                }

                List<ReportBean.DataBean> last_month = result.getResult().getLast_month();
                if (last_month != null && last_month.size() > 0){
                    lastMonth.addAll(last_month);
                    binding.reportRecyclerLastmonth.setAdapter(lastMonth);
                    // Month lists use 2 columns, while day lists use 3.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,2);
                    gridLayoutManager.setSpanSizeLookup(lastMonth.obtainGridSpanSizeLookUp(2));
                    binding.reportRecyclerLastmonth.setLayoutManager(gridLayoutManager);
                }

                List<ReportBean.DataBean> yesterday = result.getResult().getYesterday();
                if (yesterday != null && yesterday.size() > 0){
                    yesterAdapter.addAll(yesterday);
                    binding.reportRecyclerYesterday.setAdapter(yesterAdapter);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,3);
                    gridLayoutManager.setSpanSizeLookup(yesterAdapter.obtainGridSpanSizeLookUp(3));
                    binding.reportRecyclerYesterday.setLayoutManager(gridLayoutManager);
                }
                List<ReportBean.DataBean> this_month = result.getResult().getThis_month();
                if (this_month != null && this_month.size() > 0){
                    thisMonth.addAll(this_month);
                    binding.reportRecyclerThismonth.setAdapter(thisMonth);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,2);
                    gridLayoutManager.setSpanSizeLookup(thisMonth.obtainGridSpanSizeLookUp(2));
                    binding.reportRecyclerThismonth.setLayoutManager(gridLayoutManager);
                }

                // These three values are not shown on this screen; they only feed the extras in
                // onClick.
                ali_account = result.getResult().getAli_account();
                real_name = result.getResult().getReal_name();
                min_tixian_amount = result.getResult().getMin_tixian_amount();
            }

            @Override
            protected void onError(String message) {
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                dismissDialog();
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.report_tixian:
                Intent intent = new Intent(ctx, NewTiXianActivity.class);
                // These extra keys must match the names NewTiXianActivity reads in onCreate.
                // Before a successful load, all four values are null.
                intent.putExtra("ali_account", ali_account);
                intent.putExtra("real_name", real_name);
                intent.putExtra("min_tixian_amount", min_tixian_amount);
                intent.putExtra("balance_amount", balance_amount);
                startActivity(intent);
                break;
            case R.id.guize:
                // The web page title is copied from the guize view's current text.
                startActivity(new Intent(ctx, WebActivity.class)
                        .putExtra("url", Url.REPORT)
                        .putExtra("title", binding.guize.getText().toString()));
                break;


        }
    }

}
