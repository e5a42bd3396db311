/*
 * Shows a paged list of FXList items requested from Url.FENXIANGQUAN with type 5, with
 * pull-to-refresh and load-more. The page counter num is the shared state: refresh resets it to 1
 * and reloads, each non-empty page advances it, and load-more only fetches once num is past 1.
 * Requesting page 1 clears the adapter first, and a page shorter than 20 or an empty response
 * stops load-more.
 */
package com.zalsator.mrys.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.PagerModel;
import com.zalsator.mrys.bean.fx.FXList;
import com.zalsator.mrys.databinding.FragmentActivityBinding;
import com.zalsator.mrys.model.HotProductListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class ActivityFragment extends BaseFragment implements View.OnClickListener {
    FragmentActivityBinding fragmentActivityBinding;
    View rootView;
    /**
     * Delays each refresh and load-more request by posting it to this handler instead of running
     * it inside the pull callback.
     */
    private Handler handler = new Handler();
    /**
     * Next page to request; starts at 1 and grows by one for each non-empty page received.
     */
    private int num = 1;
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HotProductListHolder(parent);
        }
    };

    @Override
    public View initView() {
        // The view is built once per fragment instance; later calls reuse the cached view with its
        // bindings and already loaded rows.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_activity, null);
        fragmentActivityBinding = DataBindingUtil.bind(rootView);
        fragmentActivityBinding.setEvents(this);
        createView();
        return rootView;
    }

    private void createView() {
        fragmentActivityBinding.recycle.setAdapter(adapter);
        fragmentActivityBinding.recycle.setEmptyView(R.layout.empty_activity);
        initProduct();
    }

    private void initProduct() {
        Utils.initListView(getActivity(), fragmentActivityBinding.recycle, new DividerDecoration(Color.parseColor("#dddddd"), 20), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 before loading makes initDate clear the old rows and
                        // fetch page 1 again.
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
                        // Stops the refresh spinner, and the num check means load-more does
                        // nothing until a refresh has loaded page 1.
                        fragmentActivityBinding.recycle.setRefreshing(false);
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
        // Only a page-1 load clears, so load-more appends to the rows already shown.
        if (num == 1 && adapter != null) {
            adapter.clear();
        }
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        // For num 3 the query is type 5, page "3", page_size "20".
        map.put("type", "5");
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                // A missing result or a data list of size 0 falls to the else branch, which shows
                // the empty layout and ends load-more.
                if (result != null && result.getResult() != null && result.getResult().getData().size() != 0) {
                    num = num + 1;
                    List<FXList> list = result.getResult().getData();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // With page_size 20, a full page of 20 keeps load-more on; a page of 7 means
                    // no more pages and stops it.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    fragmentActivityBinding.recycle.setEmptyView(R.layout.empty_activity);
                    adapter.stopMore();
                }
            }

            @Override
            public void onError(String message) {
                // num is left unchanged, so the next load-more or refresh asks for the same page
                // again.
                ToastUtils.showToast(getContext(), message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // A non-empty token is stored as the new token and the request is not repeated
                // here; an empty token sends the user to LoginActivity.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }

        }, MyApplication.getInstance().getToken());
    }

    @Override
    public void onClick(View v) {

    }
}
