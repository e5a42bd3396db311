/*
 * Shows a paged list of FXList items in a pull-to-refresh recycler view built from HuoDongHolder
 * rows, fetched from Url.FENXIANGQUAN with type 5 and twenty items per page. Before a page is
 * added, each of its items is given the background colour that the response carries at page level.
 * The refresh callback resets num to 1 and reloads after one second. The load-more callback stops
 * the refresh indicator and, after half a second, loads the next page, but only once a first page
 * has arrived. The inflated view is cached so repeated initView calls reuse it.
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
import com.zalsator.mrys.model.HuoDongHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HuoDongFragment extends BaseFragment {

    FragmentProductBinding fragmentProductBinding;
    View rootView;
    private Handler handler = new Handler();
    /**
     * The next page to request. 1 means the next load clears the list first. It advances on every
     * page that has a data list, even an empty one.
     */
    private int num = 1;
    /**
     * The holder created last; every OnCreateViewHolder call creates a new one.
     */
    HuoDongHolder huoDongHolder;
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            huoDongHolder= new HuoDongHolder(parent);
            return huoDongHolder;
        }
    };

    @Override
    public View initView() {

        // Reusing the cached view keeps the adapter contents and num, and stops initProduct from
        // registering its listeners a second time.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_product, null);
        fragmentProductBinding = DataBindingUtil.bind(rootView);
        fragmentProductBinding.recyle.setAdapter(adapter);
        fragmentProductBinding.recyle.setEmptyView(R.layout.empty);
        initProduct();
        return rootView;
    }
    private void initProduct() {
        Utils.initListView(getActivity(), fragmentProductBinding.recyle, new DividerDecoration(Color.parseColor("#dddddd"), 2), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting num before initDate makes that call clear the adapter and
                        // request page 1.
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

                        fragmentProductBinding.recyle.setRefreshing(false);
                        // A num of 1 means no page has arrived yet, so load-more waits for the
                        // refresh path to load the first page.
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

        // Clearing happens before the request is sent, so the old rows are gone even if that
        // request then fails.
        if (num == 1) {
            if (adapter != null)
                adapter.clear();
        }
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("type", "5");
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                if (result != null) {
                    if (result.getResult() != null && result.getResult().getData() != null) {

                        num = num + 1;
                        List<FXList> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            // Copies the page-level bg_color onto every item of this page, so
                            // items from different pages keep the colour their own page returned.
                            for(int i=0;i<list.size();i++){
                                list.get(i).setBg_color(result.getResult().getBg_color());
                            }
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // A page shorter than 20 items ends paging. With pages of 20, 20 and 5
                        // items, num goes to 2, 3 and then 4, and stopMore runs after the third
                        // page.
                        if (list == null || list.size() < 20) {
                            adapter.stopMore();
                        }
                    } else {
                        // A response without a data list also ends paging and leaves num as it
                        // was.
                        adapter.stopMore();
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(getContext(), message);
                dismissDialog();
            }

            @Override
            protected void relogin(String logintoken) {
                // A non-empty token is saved as the new login token; an empty one opens
                // LoginActivity.
                if (!TextUtils.isEmpty(logintoken)) {
                    MyApplication.getInstance().setToken(getContext(), logintoken);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

            }
        }, MyApplication.getInstance().getToken());
    }
}
