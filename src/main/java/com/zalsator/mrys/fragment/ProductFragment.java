/*
 * Shows a paged list of share items from one endpoint in a pull-to-refresh list view. initView
 * inflates and binds the layout once, then createView attaches the adapter and empty view, and
 * initProduct wires pull listeners that call initDate after a short delay. The field num carries
 * the next page between refresh, load-more and the network callback: refresh sets it to 1,
 * initDate clears the adapter when it is 1, and a successful response advances it. When the
 * session expires, relogin stores a new token or opens the login screen.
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
import com.zalsator.mrys.model.HotProductListHolder;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class ProductFragment extends BaseFragment implements View.OnClickListener {
    View rootView;

    FragmentProductBinding fragmentProductBinding;

    /**
     * Created with the fragment and bound to that thread's looper; it runs the delayed refresh and
     * load-more work below.
     */
    private Handler handler = new Handler();

    /**
     * Next page to request. A value of 1 means the list is reloaded from scratch.
     */
    private int num = 1;

    /**
     * Every row is created by HotProductListHolder. initDate fills it with FXList items, and
     * stopMore turns off paging once the end is reached.
     */
    RecyclerArrayAdapter danpin = new RecyclerArrayAdapter<FXList>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new HotProductListHolder(parent);
        }
    };

    @Override
    public View initView() {
        // Later calls return the cached view, so rows that are already loaded survive and the
        // binding is not redone.
        if(rootView!=null){
            return rootView;
        }else{
            rootView=View.inflate(getActivity(), R.layout.fragment_product,null);
            fragmentProductBinding= DataBindingUtil.bind(rootView);
            fragmentProductBinding.setEvents(this);
            createView();
            return rootView;
        }
    }

    @Override
    public void onClick(View view) {

    }

    private void createView(){
        fragmentProductBinding.recyle.setAdapter(danpin);
        fragmentProductBinding.recyle.setEmptyView(R.layout.empty);

        initProduct();
    }


    private void initProduct(){
        Utils.initListView(getActivity(), fragmentProductBinding.recyle, new DividerDecoration(Color.parseColor("#dddddd"), 0), danpin, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting num to 1 before the request makes initDate clear the adapter, so
                        // a refresh replaces the rows instead of appending to them.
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
                        // Before any page has loaded, num is still 1 and load-more does nothing.
                        // After page 1 succeeds, num is 2 and this call fetches page 2.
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
        // Only a fresh load empties the adapter; later pages are appended below the existing rows.
        if (num == 1) {
            if (danpin != null) {
                danpin.clear();
            }
        }
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("page", num + "");
        // This must stay equal to the 20 tested in onSuccess, or the end-of-list check misjudges
        // the last page.
        map.put("page_size", "20");
        ApiManager.Get(Url.FENXIANGQUAN, map, new MyCallBack<CommonBeanBase<PagerModel<FXList>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<FXList>> result) {
                dismissDialog();
                // A null result only closes the dialog and changes nothing else.
                if (result != null) {
                    if (result.getResult() != null && result.getResult().getData() != null) {
                        // The page advances only after a page with a data list. After onError, num
                        // is unchanged and the next load-more asks for the same page again.
                        num = num + 1;
                        List<FXList> list = result.getResult().getData();
                        if (list != null && list.size() > 0) {
                            danpin.addAll(list);
                            danpin.notifyDataSetChanged();
                        }
                        // A short page marks the end: a page of 20 rows keeps load-more on, while
                        // a page of 13 rows stops it.
                        if (list == null || list.size() < 20) {
                            danpin.stopMore();
                        }
                    } else {
                        // A response without a result or without a data list also ends paging.
                        danpin.stopMore();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Errors only show a toast and close the dialog, and load-more stays enabled.
                ToastUtils.showToast(getContext(), message);
                dismissDialog();
            }

            @Override
            protected void relogin(String token) {
                // A non-empty token from the callback replaces the stored one, and an empty one
                // sends the user to the login screen.
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }
}
