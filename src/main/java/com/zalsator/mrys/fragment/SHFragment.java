/*
 * Shows coupon entries in a pull-to-refresh list that has no paging. Each refresh waits one second
 * and then calls initsh, which empties the adapter and fetches the whole list in one request;
 * load-more only hides the refresh indicator. The response holds two lists, and each non-empty one
 * is shown under a header row, built as a SubBean with a label and true, ahead of its items.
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
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.hb.HBBean;
import com.zalsator.mrys.bean.hb.SubBean;
import com.zalsator.mrys.databinding.FragmentShBinding;
import com.zalsator.mrys.model.SHListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;

public class SHFragment extends BaseFragment implements View.OnClickListener{

    View rootView;
    FragmentShBinding fragmentShBinding;
    private Handler handler = new Handler();

    /**
     * Header rows and coupon rows are both SubBean values, and every row is created by
     * SHListHolder.
     */
    RecyclerArrayAdapter<SubBean> adapter=new RecyclerArrayAdapter<SubBean>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new SHListHolder(parent);
        }
    };

    @Override
    public View initView() {
        // Later calls return the cached view, so the list and its listeners are set up only once.
        if(rootView!=null){
            return rootView;
        }else{
            rootView=View.inflate(getActivity(), R.layout.fragment_sh,null);
            fragmentShBinding= DataBindingUtil.bind(rootView);
            createView();
            return rootView;
        }
    }

    private void createView(){
        fragmentShBinding.recycle.setAdapter(adapter);
        fragmentShBinding.recycle.setEmptyView(R.layout.empty);
        Utils.initListViewNoMore(getActivity(), fragmentShBinding.recycle, new DividerDecoration(Color.parseColor("#dddddd"), 0),adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initsh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentShBinding.recycle.setRefreshing(false);
                    }
                }, 500);
            }
        }, new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    private void initsh() {
        // Clearing before the request leaves the list empty while it is in flight and after an
        // error.
        adapter.removeAll();
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the request carries only the stored token.
        ApiManager.Get(Url.COUPON_LIST, map, new MyCallBack<CommonBeanBase<HBBean>>() {

            @Override
            public void onSuccess(CommonBeanBase<HBBean> result) {
                // Any success ends paging, because the whole list arrives in one response.
                adapter.stopMore();
                if (result != null && result.getResult() != null) {
                    HBBean hbBean= result.getResult();
                    // Example: three items in the first list and none in the second give four
                    // rows, one header and then three items. If both lists are empty, no rows are
                    // added.
                    List<SubBean>  allList=new ArrayList<>();
                    if(hbBean.getMt_list()!=null&&hbBean.getMt_list().size()>0) {
                        allList.add(new SubBean("美团红包",true));
                        allList.addAll(hbBean.getMt_list());
                    }
                    if(hbBean.getDp_list()!=null&&hbBean.getDp_list().size()>0) {
                        allList.add(new SubBean("点评红包",true));
                        allList.addAll(hbBean.getDp_list());
                    }
                    adapter.addAll(allList);
                    adapter.notifyDataSetChanged();
                } else {
                    // A missing result sets the empty layout again instead of adding rows.
                    fragmentShBinding.recycle.setEmptyView(R.layout.empty);
                }
            }

            @Override
            public void onError(String message) {
                // Errors show no message; only the empty layout is set.
                fragmentShBinding.recycle.setEmptyView(R.layout.empty);
            }
        }, MyApplication.getInstance().getToken());
    }

    @Override
    public void onClick(View view) {

    }
}
