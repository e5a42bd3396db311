/*
 * Shows a pull-to-refresh list fetched from Url.FENXIANGQUAN with type 3 and 20 items per page.
 * initView inflates and binds the view once, and createView attaches the adapter and the empty
 * layout. initProduct then connects refresh and load-more to initDate. num holds the next page: a
 * refresh resets it to 1 so initDate clears the list, and each reply that has a data list advances
 * it. A progress dialog is shown for every request and dismissed on success or error.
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
import com.zalsator.mrys.databinding.FragmentHbBinding;
import com.zalsator.mrys.model.HotProductListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class HBFragment extends BaseFragment implements View.OnClickListener {
    FragmentHbBinding fragmentHbBinding;
    View rootView;

    private Handler handler = new Handler();
    /**
     * Next page to request. Load-more fetches only once this is past 1, so the first page comes
     * from a refresh.
     */
    private int num = 1;

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_hb, null);
            fragmentHbBinding = DataBindingUtil.bind(rootView);
            // Binding clicks reach onClick below, which handles no id.
            fragmentHbBinding.setEvents(this);
            createView();
            return rootView;
        }
    }

    private void createView() {
        fragmentHbBinding.recycle.setAdapter(adapter);
        // The empty layout shows whenever the adapter holds no items.
        fragmentHbBinding.recycle.setEmptyView(R.layout.empty);
        initProduct();
    }

    @Override
    public void onClick(View v) {
    }

    private void initProduct() {
        // Rows are separated by #dddddd dividers of size 20 and ignore clicks. Refresh waits 1000
        // ms and reloads page 1; load-more waits 500 ms and ends the refresh indicator first.
        Utils.initListView(getActivity(), fragmentHbBinding.recycle, new DividerDecoration(Color.parseColor("#dddddd"), 20),
                adapter, new PullListener() {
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
                                fragmentHbBinding.recycle.setRefreshing(false);
                                // Skips load-more until a first page has been fetched.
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
        if (num == 1 && adapter != null) {
            adapter.clear();
        }
        // Dismissed in both onSuccess and onError.
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {

            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                // A null result only dismisses the dialog; load-more is not stopped and num stays
                // the same.
                if (result != null) {
                    if (result.getResult() != null && result.getResult().getData() != null) {
                        // num advances on any page with a data list, even an empty one. For
                        // example, a full page of 20 leaves load-more on, while 13 stops it.
                        num++;
                        List<FXList> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        // a short page means there is nothing more to load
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
            protected void relogin(String token) {
                // A non-empty token replaces the stored one; an empty token sends the user to
                // LoginActivity.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Built as a field initializer, so it exists before createView attaches it; every row comes
     * from HotProductListHolder.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HotProductListHolder(parent);
        }
    };
}
