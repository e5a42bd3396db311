/*
 * Shows a paged list of SubBean entries fetched from Url.ZHUANJI, twenty per page, in a
 * pull-to-refresh list whose taps open the entry's web_url in WebActivity. The page counter num is
 * shared by the pull callbacks and the request. Refresh resets it to 1, so initDate clears the
 * adapter and loads page 1. Each response with a non-null result advances it, so load-more asks
 * for the next page. Pull callbacks run through a Handler after a delay, and onDestroy drops any
 * pending ones.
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
import com.zalsator.mrys.bean.dr.SubBean;
import com.zalsator.mrys.databinding.ActivityDrtjBinding;
import com.zalsator.mrys.model.DRTJListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class DRTJActivity extends BaseActivity<ActivityDrtjBinding> {
    /**
     * Bound to the main thread's looper because it is created with the activity; it is cleared and
     * nulled in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Next page to request, starting at 1; a value of 1 also tells initDate to clear the list
     * first.
     */
    private int num = 1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_drtj;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        createView();
    }

    private void createView() {
        binding.recyle.setAdapter(adapter);
        binding.recyle.setEmptyView(R.layout.empty);
        initData();
    }

    /**
     * Each row is bound by DRTJListHolder; being a field initializer, it exists before createView
     * attaches it.
     */
    RecyclerArrayAdapter<SubBean> adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DRTJListHolder(parent);
        }
    };


    private void initData() {
        // initData itself fetches nothing; requests happen only inside the pull callbacks below.
        Utils.initListView(ctx, binding.recyle, new DividerDecoration(Color.parseColor("#f6f6f6"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset first so initDate clears old rows and requests page 1.
                        num = 1;
                        initDate();
                    }
                }, 1 * 1000);
            }


            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyle.setRefreshing(false);
                        // num stays 1 until a page succeeds, so load-more before that, or right
                        // after a refresh reset, does nothing.
                        if (num != 1) {
                            initDate();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SubBean subBean= adapter.getAllData().get(position);
                startActivity(new Intent(ctx, WebActivity.class).putExtra("url",subBean.getWeb_url()).putExtra("title","达人推荐"));
            }
        });
    }

    private void initDate() {
        if (num == 1)
            if (adapter != null)
                adapter.clear();
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("page", num + "");
        // Must match the < 20 check in onSuccess that detects the last page.
        map.put("page_size", "20");
        ApiManager.Get(Url.ZHUANJI, map, new MyCallBack<CommonBeanBase<PagerModel<SubBean>>>() {
            @Override
            protected void relogin(String token) {
                // A non-empty token is stored; an empty one sends the user to
                // the login screen.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(CommonBeanBase<PagerModel<SubBean>> beanBase) {
                dismissDialog();
                // When the body or result is null, num stays the same and load-more stops.
                if (beanBase == null || beanBase.getResult() == null) {
                    adapter.stopMore();
                } else {
                    if (beanBase == null || beanBase.getResult() == null) {
                        adapter.stopMore();
                    } else {
                        // Advanced before the items are checked, so an empty but non-null page
                        // still moves the counter on.
                        num++;
                        List<SubBean> data = beanBase.getResult().getData();
                        if (data != null && data.size() > 0) {
                            adapter.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                        // A short page marks the end: page 3 returning 13 items adds them, then
                        // stops load-more.
                        if (data == null || data.size() < 20) {
                            adapter.stopMore();
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // num is unchanged on error, so the next load asks for the same page again.
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }
        }, MyApplication.getInstance().getToken());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every pending callback keeps a delayed fetch from running after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
