/*
 * Shows a product grid for one category that can be sorted by four tabs. When the type string
 * matches a fixed value, it shows a device-based recommendation list instead, without the sort
 * bar. initView binds the layout once, and createView attaches the adapter, the pull listeners
 * from initProduct and the item click routing. Every load goes through getList: num gives the next
 * page and is set to 1 by refresh and by each tab, order holds the sort key, and request tags each
 * call so that only the latest answer fills the grid. Item clicks open a product page, a web page
 * or a zone list, chosen by the item's type and target.
 */
package com.zalsator.mrys.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.ModuleActivity;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.bean.main.Param;
import com.zalsator.mrys.databinding.FragmentSecondBinding;
import com.zalsator.mrys.model.ProductListHolder;
import com.zalsator.mrys.utils.GridItemDecoration;
import com.zalsator.mrys.utils.Imei;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class SecondFragment extends BaseFragment implements View.OnClickListener {

    View rootView;
    FragmentSecondBinding fragmentSecondBinding;
    /**
     * The adapter holds ProductBean rows but is declared with a raw type, so getItem results are
     * cast in the click handler.
     */
    RecyclerArrayAdapter adapter=new RecyclerArrayAdapter<ProductBean>(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductListHolder(parent);
        }
    };

    private Handler handler = new Handler();
    /**
     * Next page to request. A value of 1 makes getList clear the grid first.
     */
    int num = 1;
    /**
     * Sort key sent as the order parameter; null sends none.
     */
    String order = null;
    /**
     * Counts the list requests sent; only the answer to the latest one is shown.
     */
    int request;
    /**
     * Chooses between the category list and the recommendation list in getList.
     */
    String type;
    /**
     * Sent as category_id with every category request.
     */
    String categoryId;

    /**
     * Leaves type and categoryId null, so getList takes the category branch and puts a null
     * category value.
     */
    public SecondFragment() {
    }

    @SuppressLint("ValidFragment")
    public SecondFragment(String type,String categoryId) {
        this.type = type;
        this.categoryId=categoryId;
    }

    @Override
    public View initView() {
        // Later calls return the cached view, so loaded products and the chosen tab survive.
        if(rootView!=null){
            return rootView;
        }else{
            rootView=View.inflate(getActivity(), R.layout.fragment_second,null);
            fragmentSecondBinding= DataBindingUtil.bind(rootView);
            // Registers this fragment as the binding's event handler, which is how the sort tabs
            // reach onClick.
            fragmentSecondBinding.setEvents(this);
            createView();
            return rootView;
        }
    }

    private void createView(){
        fragmentSecondBinding.recyle.setAdapter(adapter);
        fragmentSecondBinding.recyle.setEmptyView(R.layout.empty);

        // The pull listeners are set up first, and the item click listener is then attached
        // straight to the adapter.
        initProduct();

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ProductBean product=(ProductBean)adapter.getItem(position);
                // Type 1 opens the product page by activity id and item id. Type 2 routes by the
                // target's routeName: Web opens the page, ShareApp the zone list. Any other type
                // does nothing.
                if(product.getType()==1){
                    startActivity(new Intent(getContext(), ProductActivity.class).putExtra("activityId",product.getActivity_id()).putExtra("id",product.getItem_id()));
                }else if(product.getType()==2){
                    if(product.getTarget()!=null&&"Web".equals(product.getTarget().getRouteName())){
                        // A Web target with an empty URL does nothing.
                        if(!TextUtils.isEmpty(product.getTarget().getParams().getUrl())){
                            startActivity(new Intent(getContext(), WebActivity.class).putExtra("url",product.getTarget().getParams().getUrl())
                                    .putExtra("title",product.getTarget().getParams().getTitle()));
                        }
                    }else if(product.getTarget()!=null&&"ShareApp".equals(product.getTarget().getRouteName())){
                        // The params go to ModuleActivity as bundle extras, and channel_id travels
                        // under the key id.
                        Param param=product.getTarget().getParams();
                        Bundle bundle=new Bundle();
                        bundle.putString("title",param.getTitle());
                        bundle.putInt("show_sort",param.getShow_sort());
                        bundle.putString("bg_color",param.getBg_color());
                        bundle.putString("id",param.getChannel_id());
                        bundle.putInt("show_category",param.getShow_category());
                        startActivity(new Intent(getContext(), ModuleActivity.class).putExtras(bundle));
                    }
                }
            }
        });

    }


    private void initProduct(){
        // Grid setup receives only the pull listener; item clicks come from the listener set in
        // createView.
        Utils.initGridView(getActivity(), fragmentSecondBinding.recyle, new GridItemDecoration(getContext()), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting num to 1 makes getList clear the grid, so a refresh replaces
                        // rows instead of appending to them.
                        num = 1;
                        getList();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentSecondBinding.recyle.setRefreshing(false);
                        // Before the first page loads, num is 1 and load-more does nothing. After
                        // page 1 succeeds, num is 2 and this call fetches page 2.
                        if (num != 1) {
                            getList();
                        }
                    }
                }, 500);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each tab turns itself white on the red drawable and resets the other three to grey with
        // no background. It then sets its order and reloads from page 1.
        switch (v.getId()) {
            case R.id.first:
                fragmentSecondBinding.first.setTextColor(Color.parseColor("#ffffff"));
                fragmentSecondBinding.first.setBackgroundResource(R.drawable.background_search_smallred);
                fragmentSecondBinding.second.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.second.setBackgroundResource(0);
                fragmentSecondBinding.third.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.third.setBackgroundResource(0);
                fragmentSecondBinding.fourth.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.fourth.setBackgroundResource(0);
                // The first tab sends no order parameter.
                order = null;
                num = 1;
                getList();
                break;
            case R.id.second:
                fragmentSecondBinding.second.setTextColor(Color.parseColor("#ffffff"));
                fragmentSecondBinding.second.setBackgroundResource(R.drawable.background_search_smallred);
                fragmentSecondBinding.first.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.first.setBackgroundResource(0);
                fragmentSecondBinding.third.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.third.setBackgroundResource(0);
                fragmentSecondBinding.fourth.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.fourth.setBackgroundResource(0);
                // Each sort key is sent to the server exactly as written.
                order = "month_sales_des";
                num = 1;
                getList();
                break;
            case R.id.third:
                fragmentSecondBinding.third.setTextColor(Color.parseColor("#ffffff"));
                fragmentSecondBinding.third.setBackgroundResource(R.drawable.background_search_smallred);
                fragmentSecondBinding.first.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.first.setBackgroundResource(0);
                fragmentSecondBinding.second.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.second.setBackgroundResource(0);
                fragmentSecondBinding.fourth.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.fourth.setBackgroundResource(0);
                order = "price_des";
                num = 1;
                getList();
                break;
            case R.id.fourth:
                fragmentSecondBinding.fourth.setTextColor(Color.parseColor("#ffffff"));
                fragmentSecondBinding.fourth.setBackgroundResource(R.drawable.background_search_smallred);
                fragmentSecondBinding.first.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.first.setBackgroundResource(0);
                fragmentSecondBinding.second.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.second.setBackgroundResource(0);
                fragmentSecondBinding.third.setTextColor(Color.parseColor("#565656"));
                fragmentSecondBinding.third.setBackgroundResource(0);
                order = "tk_rate_des";
                num = 1;
                getList();
                break;

        }
    }


    public void getList() {
        if (num == 1) {
            if (adapter != null) {
                adapter.clear();
            }
        }
        // A later tap or refresh supersedes this request, so two quick sort taps show one sort once.
        final int sent = ++request;
        Map<String, String> map = new HashMap<>();
        String url = Url.productList;
        // The recommendation branch hides the sort bar and sends the device id from Imei in place
        // of page, order and category.
        if(type!=null&&type.equals("猜你喜欢")){
            fragmentSecondBinding.top.setVisibility(View.GONE);
            url= Url.GUESSLIKE;
            map.put("device_type", "IMEI");
            map.put("device_value", Imei.getimei(getContext()));
        }else{
            map.put("page", num + "");
            // This must match the 20 tested in onSuccess, or the last-page check misjudges the end
            // of the list.
            map.put("page_size", 20 + "");
            if (order != null) {
                map.put("order", order);
            }
            map.put("category_id", categoryId);
        }

        ApiManager.Get(url, map, new MyCallBack<CommonListBeanBase<ProductBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<ProductBean> result) {
                // Example: two taps send requests 5 and 6. When request 5 answers, request is
                // already 6, so that answer is dropped before num advances or any rows are added.
                if (sent != request) {
                    return;
                }
                if (result != null && result.getResult() != null) {
                    // num advances only for the latest answer that carries a result list.
                    num = num + 1;
                    List<ProductBean> list = result.getResult();
                    if (list != null && list.size() > 0) {
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    // A page with fewer than 20 rows marks the last page: a page of 20 keeps
                    // load-more on, while a page of 7 stops it.
                    if (list.size() < 20) {
                        adapter.stopMore();
                    }
                } else {
                    // A missing result ends paging.
                    adapter.stopMore();
                }
            }

            @Override
            public void onError(String message) {
                // Errors show a toast even for superseded requests, and they leave num and
                // load-more as they were.
                ToastUtils.showToast(getContext(), message);
            }
        }, MyApplication.getInstance().getToken());

    }
}
