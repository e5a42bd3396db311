/*
 * Shows a paged account-flow list. Pull-to-refresh resets the page counter to 1 and reloads, and
 * load-more asks for the next page; both wait a short delay on a Handler first. initDate requests
 * one page of 20 entries with the stored token, appends the rows to the adapter and moves the
 * counter on. It stops load-more once a page comes back short. onDestroy clears the Handler so
 * queued reloads never run after the screen is gone.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PagerModel;
import com.zalsator.mrys.bean.account.MoneyBean;
import com.zalsator.mrys.databinding.ActivitySrBinding;
import com.zalsator.mrys.model.SRListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class SRActivity extends BaseActivity<ActivitySrBinding> {

    /**
     * Runs the delayed refresh and load-more runnables; onDestroy empties its queue and then nulls
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Next page to request, counted from 1; the value 1 also tells initDate to clear the rows
     * before loading.
     */
    private int num = 1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_sr;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        createView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void createView() {
        // The adapter field is set up when the activity object is built, so it already exists when
        // this runs.
        binding.recyle.setAdapter(adapter);
        binding.recyle.setEmptyView(R.layout.empty);
        initData();
    }

    private void initData() {
        // Connects the list's pull-to-refresh and load-more callbacks; item clicks do nothing.
        Utils.initListView(ctx, binding.recyle, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting the counter back to 1 makes initDate wipe the old rows and fetch
                        // page 1 again.
                        num = 1;
                        initDate();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops any refresh spinner. The page-1 check keeps load-more from sending
                        // a first-page request, which would clear the list.
                        binding.recyle.setRefreshing(false);
                        if (num != 1) {
                            initDate();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    /**
     * Each row is built by SRListHolder; the adapter keeps MoneyBean entries in the order the
     * pages arrive.
     */
    RecyclerArrayAdapter<MoneyBean> adapter = new RecyclerArrayAdapter<MoneyBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new SRListHolder(parent);
        }
    };

    private void initDate() {
        // Only a page-1 request clears the rows, so later pages are added below the ones already
        // shown.
        if (num == 1) {
            if (adapter != null) {
                adapter.clear();
            }
        }
        // The progress dialog shown here is closed by onSuccess or onError.
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        map.put("page_size", "20");
        ApiManager.Get(Url.ACCOUNT_FLOW, map, new MyCallBack<CommonBeanBase<PagerModel<MoneyBean>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<MoneyBean>> result) {
                dismissDialog();
                // A reply without a result reaches the inner else and stops load-more.
                if (result != null) {
                    if (result != null && result.getResult() != null) {
                        // The counter moves on whenever a result object arrives, even when its
                        // list is empty.
                        num++;
                        List<MoneyBean> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // A short page marks the end: with page_size 20, a reply of 13 rows stops
                        // load-more. Exactly 20 rows leaves it on, so the next load-more asks for
                        // the page now held in num.
                        if (list == null || list.size() < 20) {
                            adapter.stopMore();
                        }
                    } else {
                        adapter.stopMore();
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // A non-empty token from relogin replaces the stored one; an empty token sends the
                // user to LoginActivity instead.
                if (!TextUtils.isEmpty(token)) {

                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every queued runnable, so none of them reaches the binding after destroy.
            handler.removeCallbacksAndMessages(null);

            handler = null;
        }
    }
}
