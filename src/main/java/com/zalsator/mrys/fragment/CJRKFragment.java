package com.zalsator.mrys.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.SearchActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.cjrk.CJRKBean;
import com.zalsator.mrys.databinding.CJRKFragmentBinding;
import com.zalsator.mrys.model.CJRKFragmentHolder;
import com.zalsator.mrys.utils.MyLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;

/**
 * Shows a list of CJRKBean entries loaded once from Url.BRANDS when the view is first built, with
 * a search field that opens SearchActivity. The request sends no parameters and only appends
 * results, so a failed or empty response leaves the list empty. Because the view is cached, the
 * load runs once per fragment instance.
 */
public class CJRKFragment extends BaseFragment {
    CJRKFragmentBinding binding;
    View rootView;
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new CJRKFragmentHolder(parent);
        }
    };

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.c_j_r_k_fragment, null);
        binding = DataBindingUtil.bind(rootView);
        binding.cJRKRecycler.setAdapter(adapter);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        // Scrolling is turned off on this layout manager, so the recycler does not scroll on its
        // own.
        linearLayoutManager.setScrollEnabled(false);
        binding.cJRKRecycler.setLayoutManager(linearLayoutManager);
        // With notifying off, addAll does not refresh the list by itself; onSuccess calls
        // notifyDataSetChanged after adding.
        adapter.setNotifyOnChange(false);
        getdata();
        // The search field only opens SearchActivity on tap; nothing is searched here.
        binding.searchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });
        return rootView;

    }

    private void getdata() {
        Map<String, String> map = new HashMap<>();
        ApiManager.Get(Url.BRANDS, map, new MyCallBack<CommonListBeanBase<CJRKBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<CJRKBean> result) {
                // Results are appended, never replaced, so the list fills only from this single
                // load.
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    adapter.addAll(result.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

        }, MyApplication.getInstance().getToken());
    }

}
