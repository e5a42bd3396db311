/*
 * Shows a grid of FXList items requested from Url.FENXIANGQUAN with type 4, with pull-to-refresh
 * and load-more driven by the page counter num. Refresh resets num to 1 and reloads, clearing the
 * grid first; load-more only fetches once num is past 1. Unlike ActivityFragment, any response
 * carrying a data list advances num, even an empty one, and a short page stops load-more; a null
 * response changes nothing.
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
import com.zalsator.mrys.databinding.FragmentProductBinding;
import com.zalsator.mrys.model.DaRenZhuanJiHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class DaRenFragment extends BaseFragment {
    FragmentProductBinding fragmentProductBinding;
    View rootView;
    private Handler handler = new Handler();
    /**
     * Next page to request, starting at 1.
     */
    private int num = 1;
    RecyclerArrayAdapter daren = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DaRenZhuanJiHolder(parent);
        }
    };

    @Override
    public View initView() {
        // Cached so a recreated view keeps its binding and loaded items, and setup runs once per
        // fragment instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_product, null);
        fragmentProductBinding = DataBindingUtil.bind(rootView);
        fragmentProductBinding.recyle.setAdapter(daren);
        fragmentProductBinding.recyle.setEmptyView(R.layout.empty);
        initProductDaRen();

        return rootView;
    }

    private void initProductDaRen() {
        // The divider height is 0, so grid cells sit with no visible gap from the decoration.
        Utils.initGridView(getContext(), fragmentProductBinding.recyle, new DividerDecoration(Color.parseColor("#dddddd"), 0), daren, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to page 1 so initDate clears the grid before reloading.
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
                        // Ends the refresh spinner; until a refresh has loaded page 1, num is 1
                        // and load-more fetches nothing.
                        fragmentProductBinding.recyle.setRefreshing(false);
                        if (num != 1) {
                            initDate();
                        }

                    }
                }, 500);
            }
        });
    }

    private void initDate() {
        // Only a page-1 request clears, so later pages append.
        if (num == 1 && daren != null) {
            daren.clear();
        }
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        // For num 2 the query is type 4, page "2", page_size "20".
        map.put("type", "4");
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                // A page without a result or a data list stops load-more.
                if (result != null) {
                    if (result.getResult() != null && result.getResult().getData() != null) {
                        // num advances even when the list is empty: page 2 returning 0 items sets
                        // num to 3 and stops load-more, since 0 is below 20.
                        num = num + 1;
                        List<FXList> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            daren.addAll(list);
                            daren.notifyDataSetChanged();
                        }
                        // A page of 20 keeps load-more on; 12 items means the last page and stops
                        // it.
                        if (list.size() < 20) {
                            daren.stopMore();
                        }
                    } else {
                        daren.stopMore();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // num is kept, so a later request retries the same page.
                ToastUtils.showToast(getContext(), message);
                 dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // A non-empty token replaces the stored one and the request is not resent here; an
                // empty token opens LoginActivity.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }

        }, MyApplication.getInstance().getToken());
    }
}
