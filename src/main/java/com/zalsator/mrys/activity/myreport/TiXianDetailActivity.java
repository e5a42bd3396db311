/*
 * Lists the user's withdrawal records page by page in a pull-to-refresh list. The pull listener
 * schedules loads through a Handler. A refresh resets the page counter to 1 so that initDate
 * clears the adapter, while load-more fetches only once a first page has arrived. Each successful
 * page moves num on, and a page with fewer than 20 items stops load-more. onDestroy cancels
 * scheduled loads.
 */
package com.zalsator.mrys.activity.myreport;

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
import com.zalsator.mrys.activity.BaseActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PagerModel;
import com.zalsator.mrys.bean.tixian.TiXianDetailItem;
import com.zalsator.mrys.databinding.ActivityTiXianDetailBinding;
import com.zalsator.mrys.model.TiXianDetailsHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class TiXianDetailActivity extends BaseActivity<ActivityTiXianDetailBinding> {

    /**
     * TiXianDetailsHolder builds each row. initDate clears this same adapter, fills it and tells
     * it to stop loading more.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new TiXianDetailsHolder(parent);
        }
    };

    // Delays refresh and load-more; pending runs are dropped in onDestroy.
    private Handler handler = new Handler();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_ti_xian_detail;
    }

    @Override
    protected void onCreate() {
        // createView sets the title to 订单列表, and the call after binding replaces it, so the screen
        // shows 明细.
        createView();
        binding.setTixiandetail(this);
        mHeadView.setTitle("明细");
    }

    // Next page to request; 1 clears the list before loading
    private int num = 1;

    private void createView() {
        binding.tixianDetailRecycler.setAdapter(adapter);
        binding.tixianDetailRecycler.setEmptyView(R.layout.empty);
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
        Utils.initListView(ctx, binding.tixianDetailRecycler,
                new DividerDecoration(
                        Color.parseColor("#dddddd"), 0),
                adapter, new PullListener() {
                    @Override
                    public void onRefresh() {
                        // After a one-second delay the counter goes back to 1, which makes
                        // initDate clear the list before fetching page 1.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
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
                                // Stops any refresh spinner before deciding whether to fetch.
                                binding.tixianDetailRecycler.setRefreshing(false);
                                // num is still 1 until a page has loaded, so load-more before that
                                // does nothing and leaves page 1 to the refresh.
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

    private void initDate() {
        // Clearing only on page 1 makes a refresh replace the list, while later pages append to
        // it.
        if (num == 1 && adapter != null) {
            adapter.clear();
        }
        showDialog(null);

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        // This page size must match the 20 used below to detect the last page.
        map.put("page_size", "" + "20");
        ApiManager.Get(Url.TX_DETAILS, map, new MyCallBack<CommonBeanBase<PagerModel<TiXianDetailItem>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<TiXianDetailItem>> result) {
                dismissDialog();
                // A reply without a result reaches the inner else and stops load-more.
                if (result != null) {
                    if (result != null && result.getResult() != null) {
                        // num advances on any result, even an empty one, so the next load-more
                        // asks for the following page.
                        num++;
                        List<TiXianDetailItem> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // A short page marks the end. For example, 13 items means there are no
                        // more pages and load-more stops. Exactly 20 leaves it on, so the next
                        // call may return an empty page that stops it then.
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
                // num does not advance on error, so the next load-more asks for the same page
                // again.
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
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so no delayed load touches the
        // list after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
