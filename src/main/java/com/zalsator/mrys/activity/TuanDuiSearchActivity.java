/*
 * Searches the team list by user name. The search button checks the text box, and getdata sends
 * its text with a page number to the same Url.USER_TEAM endpoint, clearing the list on page 1 and
 * appending later pages. The list and its pull listener are set up only on the first non-empty
 * search, guarded by listReady. Refresh and load-more use the same num-based paging as the team
 * list, but without market, type or order parameters.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.zalsator.mrys.api.MyCallBack;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.team.TeamBean;
import com.zalsator.mrys.bean.team.TeamDetailBean;
import com.zalsator.mrys.databinding.ActivityTuanDuiSearchBinding;
import com.zalsator.mrys.model.TeamHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.TeamItamActivity;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.utils.ToastUtils;

//搜索页面
public class TuanDuiSearchActivity extends BaseActivity<ActivityTuanDuiSearchBinding> {

    /**
     * Holds the search results; the item click indexes it by position.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new TeamHolder(viewGroup);
        }
    };
    /**
     * Next page to ask for: set to 1 by each search and each refresh, and raised after each reply
     * that carries data.
     */
    private int num = 1;
    /**
     * Set on the first search. Later searches then call getdata directly instead of running
     * initProduct again.
     */
    private boolean listReady;
    private Handler handler = new Handler();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_tuan_dui_search;
    }

    @Override
    protected void onCreate() {
        binding.tDSearchRecycler.setEmptyView(R.layout.empty);
        binding.tDSearchRecycler.setAdapter(adapter);
        initClick();

    }

    private void initClick() {
        binding.tDSearchBack.setOnClickListener(new View.OnClickListener() {// 返回按钮
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tDSearchSearch.setOnClickListener(new View.OnClickListener() {//搜索按钮
            @Override
            public void onClick(View view) {
                // An empty box stops here with a toast, so no request is sent and the current list
                // stays as it is.
                if (TextUtils.isEmpty(binding.tDSearchKeyEdit.getText().toString())) {
                    ToastUtils.showToast(ctx, "请输入您要搜索的用户名");
                } else {
                    // Each search restarts at page 1. The first one sets up the list, whose
                    // refresh does the loading; later ones reload it without adding another divider.
                    num = 1;
                    if (listReady) {
                        getdata();
                    } else {
                        listReady = true;
                        initProduct();
                    }
                }
            }
        });
    }

    /**
     * Same wiring as the team list. Refresh waits 1000 ms and reloads page 1; load-more waits 500
     * ms, stops the spinner and fetches only once num has passed 1. A tap opens TeamItamActivity
     * with the row's fields.
     */
    private void initProduct() {
        Utils.initListView(this, binding.tDSearchRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {//刷新
                    @Override
                    public void run() {
                        num = 1;
                        getdata();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {//加载更多
                    @Override
                    public void run() {
                        binding.tDSearchRecycler.setRefreshing(false);
                        if (num != 1) {
                            getdata();
                        }
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {//item点击
            @Override
            public void onItemClick(int position) {
                List<TeamDetailBean> allData = adapter.getAllData();
                TeamDetailBean teamDetailBean = allData.get(position);
                Intent intent = new Intent(ctx, TeamItamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("avatar", teamDetailBean.getAvatar());
                bundle.putString("name", teamDetailBean.getName());
                bundle.putString("recommend_code", teamDetailBean.getRecommend_code());
                bundle.putString("register_time", teamDetailBean.getRegister_time());
                bundle.putString("last_month_pre_income", teamDetailBean.getLast_month_pre_income());
                bundle.putString("total_pre_income", teamDetailBean.getTotal_pre_income());
                bundle.putString("wx_account", teamDetailBean.getWx_account());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the box again at send time, so a refresh or load-more uses whatever text is there at
     * that moment. The search parameter is left out when the box is empty, and only search and
     * page are sent, with the app token.
     */
    public void getdata() {
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty( binding.tDSearchKeyEdit.getText().toString())) {
            map.put("search", binding.tDSearchKeyEdit.getText().toString());
        }

        map.put("page", num + "");
        ApiManager.Get(Url.USER_TEAM, map, new MyCallBack<CommonBeanBase<TeamBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<TeamBean> result) {
                dismissDialog();
                // Page 1 replaces the earlier results, so a new search is not mixed with the old
                // list.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }

                if (result.getResult() != null && result.getResult().getData() != null) {
                    num++;
                    List<TeamDetailBean> list = result.getResult().getData();

                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    // Fewer than 20 rows marks the last page and turns load-more off. A reply with
                    // no result or no data does the same in the branch below.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }

                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onFinished() {
                dismissDialog();
                super.onFinished();
            }
        }, MyApplication.getInstance().getToken());
    }
}
