/*
 * Shows one page-by-page list of notices from Url.NOTICES for the "type" string passed in the
 * fragment's arguments, with pull-to-refresh and load-more. initView inflates and binds the layout
 * once, then initViewData attaches the empty view, footer and adapter before initPro wires the
 * pull listeners. Both listeners end in getdata, which requests page num and adds the result to
 * the adapter. The field num is shared between the listeners and the request callback: refresh
 * resets it to 1, and a successful response that has data moves it on.
 */
package com.zalsator.mrys.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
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
import com.zalsator.mrys.bean.message.MessageBean;
import com.zalsator.mrys.bean.message.MessageDataBean;
import com.zalsator.mrys.databinding.XiaoShouFragmentBinding;
import com.zalsator.mrys.model.MessageFragmentXiTongHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.utils.ToastUtils;

public class XiTongXiaoFragment extends BaseFragment {
    XiaoShouFragmentBinding binding;
    View rootView;
    /**
     * Next page to request. The value 1 also means no page has loaded yet, which onLoadMore uses
     * to skip its request.
     */
    private int num = 1;
    /**
     * Every row is a MessageFragmentXiTongHolder, whatever the viewType.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {


        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageFragmentXiTongHolder(parent);
        }
    };
    private Handler handler = new Handler();

    @Override
    public View initView() {
        // Returning the cached view keeps the list, adapter and footer from being built twice when
        // the view is asked for again. The "type" argument is only read on the first call.
        if (rootView != null)
            return rootView;
        else {
            rootView = View.inflate(getActivity(), R.layout.xiao_shou_fragment, null);
            binding = DataBindingUtil.bind(rootView);
            // The fragment needs arguments. This "type" is sent with every notice request.
            type = getArguments().getString("type");
            initViewData();
            return rootView;
        }
    }

    private void initViewData() {
        binding.messageFragmentRecycler.setEmptyView(R.layout.empty);
        // The footer is a fixed foot_view layout, and onBindView leaves it unchanged.
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return getActivity().getLayoutInflater().inflate(R.layout.foot_view, null);
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        binding.messageFragmentRecycler.setAdapter(adapter);
        initPro();
    }

    private void initPro() {
        Utils.initListView(getContext(), binding.messageFragmentRecycler, new DividerDecoration(Color.parseColor("#f6f6f6"), 10), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay, num is set back to 1 so that onSuccess clears the old
                // rows before it adds page 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        getdata();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more requests nothing while num is 1. After a first page has
                        // loaded, num is 2, so page 2 is requested next.
                        binding.messageFragmentRecycler.setRefreshing(false);
                        if (num != 1)
                            getdata();

                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    private String type;

    /**
     * The query is page=num, page_size=20 and the given type, sent together with the app's token.
     */
    public void getdata() {

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        map.put("page_size", "20");
        map.put("type", type);
        ApiManager.Get(Url.NOTICES, map, new MyCallBack<CommonBeanBase<MessageBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<MessageBean> result) {
                super.onSuccess(result);

                // Clearing happens only for page 1, so a refresh replaces the rows while later
                // pages append. It runs before the null check, so a refresh with no data still
                // empties the list.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                // With no result or no data list, num stays put and load-more stops.
                if (result.getResult() == null || result.getResult().getData() == null) {
                    adapter.stopMore();
                    return;
                } else {
                    // An empty but non-null list still moves num on here, for example from 1 to 2.
                    num++;
                    List<MessageDataBean> list = result.getResult().getData();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page is taken as the last one: 13 items, or 0, stop load-more, while
                    // a full 20 keeps it going.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }

                }

            }

            @Override
            protected void onError(String message) {
                super.onError(message);
                // The message is shown as a toast. num and the rows stay unchanged, so the next
                // pull asks for the same page again.
                ToastUtils.showToast(getContext(), message);
            }
        }, MyApplication.getInstance().getToken());
    }
}
