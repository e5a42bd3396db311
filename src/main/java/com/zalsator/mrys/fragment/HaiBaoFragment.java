/*
 * Shows a paged list of FXList items in a pull-to-refresh recycler view whose rows are
 * HaiBaoHolder views, fetched from Url.FENXIANGQUAN with type 3 and twenty items per page. The
 * refresh callback resets the page counter to 1 and reloads after a one-second delay. The
 * load-more callback appends the next page after half a second. Both callbacks and the network
 * callback share num, which is the next page to request and also marks whether the list must be
 * cleared first. The inflated view is cached in rootView so later initView calls reuse it.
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
import com.zalsator.mrys.model.HaiBaoHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HaiBaoFragment extends BaseFragment {


    FragmentProductBinding fragmentProductBinding;
    View rootView;
    private Handler handler = new Handler();
    /**
     * Next page to request; a value of 1 makes initDate clear the adapter first. It advances only
     * on a response that carries a data list.
     */
    private int num = 1;
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

            return  new HaiBaoHolder(parent);
        }
    };
    @Override
    public View initView() {

        // Returning the cached view keeps the list, the adapter contents and num across repeated
        // initView calls, instead of rebuilding the view and registering the listeners again.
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
        Utils.initListView(getActivity(), fragmentProductBinding.recyle, new DividerDecoration(Color.parseColor("#dddddd"), 0), adapter, new PullListener() {
            @Override
            public void onRefresh() {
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

                        fragmentProductBinding.recyle.setRefreshing(false);
                        // While num is still 1 no page has loaded yet, so load-more does nothing
                        // and the first load is left to the refresh path.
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

        // A first-page load empties the adapter before the request, so a refresh replaces the list
        // rather than appending to it.
        if (num == 1) {
            if (adapter != null)
                adapter.clear();
        }
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                if (result != null) {
                    if (result.getResult() != null && result.getResult().getData() != null) {

                        // num advances even for an empty list, so the next call asks for the
                        // following page. A failed request leaves num unchanged, so the next load
                        // asks for the same page again.
                        num = num + 1;
                        List<FXList> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // A short page ends paging. For example, page 1 returns 20 items, num
                        // becomes 2 and load-more stays on; page 2 then returns 7 items, num
                        // becomes 3 and stopMore is called.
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
                ToastUtils.showToast(getContext(), message);
                dismissDialog();
            }

            @Override
            protected void relogin(String logintoken) {
                if (!TextUtils.isEmpty(logintoken)) {
                    MyApplication.getInstance().setToken(getContext(), logintoken);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }

            }
        }, MyApplication.getInstance().getToken());
    }

}
