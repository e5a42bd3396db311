/*
 * Shows the user's orders page by page, filtered by one of four status tabs. initData hooks the
 * list's pull-to-refresh and load-more into initDate through a Handler delay. Each tab tap in
 * onClick sets status, resets num to page 1 and calls initDate. initDate clears the list when
 * loading page 1 and requests Url.USER_ORDER with the status, the page, the "isTeam" extra and a
 * page size of 20. Replies add rows, advance num and stop load-more once a page comes back short,
 * and onDestroy removes pending Handler work.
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
import com.zalsator.mrys.bean.order.OrderBean;
import com.zalsator.mrys.databinding.ActivityOrderBinding;
import com.zalsator.mrys.model.OrderListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * 订单列表
 */

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    /**
     * Each row is an OrderListHolder. Tapping a row does nothing, because the click listener
     * passed in initData is empty.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderListHolder(parent);
        }

    };
    /**
     * Delays refresh by 1000 ms and load-more by 500 ms. It is cleared and nulled in onDestroy so
     * that no delayed fetch runs after the screen is gone.
     */
    private Handler handler = new Handler();
    /**
     * The next page to fetch, starting at 1. It advances only when a reply with a result arrives,
     * so it becomes 2 once page 1 loads, and a refresh or a tab tap sets it back to 1.
     */
    private int num = 1;
    /**
     * Counts the requests sent. Only the reply to the latest one is used, so a load-more reply that
     * arrives after a tab tap cannot fill the reset list.
     */
    private int request;
    /**
     * The status filter sent with each request: 0 to 3 for the first to the fourth tab, set in
     * onClick.
     */
    int status = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_order;
    }

    @Override
    protected void onCreate() {
        createView();
        binding.setEvents(this);
    }

    private void createView() {
        binding.recycle.setAdapter(adapter);
        binding.recycle.setEmptyView(R.layout.empty);
        initData();
        mHeadView.setTitle("订单列表");
        mHeadView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        Utils.initListView(ctx, binding.recycle, new DividerDecoration(Color.parseColor("#dddddd"), 0)
                , adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Resetting num to 1 makes initDate clear the adapter before it
                                // asks for the first page again.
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
                                binding.recycle.setRefreshing(false);
                                // While num is 1, no page has loaded yet or a reload from page 1
                                // is under way, so load-more is skipped rather than fetching page
                                // 1 a second time.
                                if (num != 1) {
                                    initDate();
                                }
                            }
                        }, 500);
                    }
                }, new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                    }
                });
    }

    private void initDate() {
        // The list is cleared as the page-1 request goes out, so the old rows disappear even if
        // the reply is dropped or fails.
        if (num == 1 && adapter != null) {
            adapter.clear();
        }
        showDialog(null);
        // sent records this request's number. The reply compares it with request, which any later
        // call of initDate has already incremented.
        final int sent = ++request;
        Map<String, String> map = new HashMap<>();
        map.put("status", status + "");
        map.put("page", num + "");
        map.put("is_team", getIntent().getStringExtra("isTeam"));
        // The page size of 20 is also the threshold below which load-more stops.
        map.put("page_size", "20");
        ApiManager.Get(Url.USER_ORDER, map, new MyCallBack<CommonBeanBase<PagerModel<OrderBean>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<OrderBean>> result) {
                // This runs before the staleness check, so every reply closes the loading dialog,
                // stale or not.
                dismissDialog();
                if (sent != request) {
                    return;
                }
                // A reply without a result reaches the inner else and stops load-more.
                if (result != null) {
                    if (result != null && result.getResult() != null) {
                        num++;
                        List<OrderBean> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // For example, page 3 returning 12 orders adds them, sets num to 4 and
                        // stops load-more. A full page of exactly 20 keeps load-more open, and an
                        // empty page after it then stops it.
                        if (list == null || list.size() < 20) {
                            adapter.stopMore();
                        }
                    } else {
                        adapter.stopMore();
                    }
                }
            }

            @Override
            public void onError(String s) {
                // An error only shows a toast. num is not advanced, so the same page is fetched
                // again on the next load-more.
                ToastUtils.showToast(ctx, s);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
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
            // Each tab case gives its own button white text on the red background, resets the
            // other three to #565656 text with no background, and restarts from page 1 for the new
            // status.
            case R.id.first:
                status = 0;
                binding.first.setTextColor(Color.parseColor("#ffffff"));
                binding.first.setBackgroundResource(R.drawable.background_search_smallred);
                binding.second.setTextColor(Color.parseColor("#565656"));
                binding.second.setBackgroundResource(0);
                binding.third.setTextColor(Color.parseColor("#565656"));
                binding.third.setBackgroundResource(0);
                binding.fourth.setTextColor(Color.parseColor("#565656"));
                binding.fourth.setBackgroundResource(0);
                num = 1;
                initDate();
                break;
            case R.id.second:
                status = 1;
                binding.second.setTextColor(Color.parseColor("#ffffff"));
                binding.second.setBackgroundResource(R.drawable.background_search_smallred);
                binding.first.setTextColor(Color.parseColor("#565656"));
                binding.first.setBackgroundResource(0);
                binding.third.setTextColor(Color.parseColor("#565656"));
                binding.third.setBackgroundResource(0);
                binding.fourth.setTextColor(Color.parseColor("#565656"));
                binding.fourth.setBackgroundResource(0);
                num = 1;
                initDate();
                break;
            case R.id.third:
                status = 2;
                binding.third.setTextColor(Color.parseColor("#ffffff"));
                binding.third.setBackgroundResource(R.drawable.background_search_smallred);
                binding.first.setTextColor(Color.parseColor("#565656"));
                binding.first.setBackgroundResource(0);
                binding.second.setTextColor(Color.parseColor("#565656"));
                binding.second.setBackgroundResource(0);
                binding.fourth.setTextColor(Color.parseColor("#565656"));
                binding.fourth.setBackgroundResource(0);
                num = 1;
                initDate();
                break;
            case R.id.fourth:
                status = 3;
                binding.fourth.setTextColor(Color.parseColor("#ffffff"));
                binding.fourth.setBackgroundResource(R.drawable.background_search_smallred);
                binding.first.setTextColor(Color.parseColor("#565656"));
                binding.first.setBackgroundResource(0);
                binding.second.setTextColor(Color.parseColor("#565656"));
                binding.second.setBackgroundResource(0);
                binding.third.setTextColor(Color.parseColor("#565656"));
                binding.third.setBackgroundResource(0);
                num = 1;
                initDate();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any refresh or load-more Runnable still waiting, so it cannot call initDate on a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
