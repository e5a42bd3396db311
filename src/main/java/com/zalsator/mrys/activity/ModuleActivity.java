/*
 * Shows the product list of one channel. The title, sort and category flags and the channel id
 * come from the launching extras. A header view sits above the grid and holds the sort bar,
 * optional category tabs, a channel logo and a list of header items. When categories are on,
 * getCategory loads the tabs before the grid is set up. Otherwise the grid is set up at once. Sort
 * taps, tab changes, pull-to-refresh and load-more all adjust the shared num, order and
 * category_id fields and call getdata. Its reply replaces the list on page 1 and appends to it on
 * later pages.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Category;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.bean.main.Param;
import com.zalsator.mrys.bean.module.ModulenBean;
import com.zalsator.mrys.databinding.ActivityModuleBinding;
import com.zalsator.mrys.databinding.ModuleHeadviewBinding;
import com.zalsator.mrys.model.ModuleHeadItemHolder;
import com.zalsator.mrys.model.ProductListHolder;
import com.zalsator.mrys.utils.GridItemDecoration;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * 专区列表类
 */
public class ModuleActivity extends BaseActivity<ActivityModuleBinding> {

    /**
     * Inflated without a parent, then bound to moduleHeadviewBinding and handed to the grid
     * adapter as its single header item.
     */
    private View header;
    private ModuleHeadviewBinding moduleHeadviewBinding;
    private String title;
    private int show_sort;
    private String bg_color;
    private String id;
    private int show_category;
    /**
     * Page number of the next request. Sort taps, tab changes and refresh reset it to 1, and each
     * reply that carries an item list advances it.
     */
    private int num = 1;
    /**
     * Counts the requests sent. Only the reply to the latest one is used, so a load-more reply that
     * arrives after a sort or category tap cannot fill the reset list.
     */
    private int request;
    /**
     * Header logo and items are filled only while this is true. Load-more and tab changes clear
     * it; sort taps and refresh do not.
     */
    private boolean isFirstGetData = true;
    /**
     * Created on the main thread with this activity, so the delayed refresh and load-more
     * runnables run there and can touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_module;
    }

    @Override
    protected void onCreate() {
        header = getLayoutInflater().inflate(R.layout.module_headview, null);
        moduleHeadviewBinding = DataBindingUtil.bind(header);
        binding.setEvents(this);
        Bundle bundle = getIntent().getExtras();
        // title also chooses activity_type in getdata, and id is sent as channel_id.
        title = bundle.getString("title");
        show_sort = bundle.getInt("show_sort");
        bg_color = bundle.getString("bg_color");
        id = bundle.getString("id");
        show_category = bundle.getInt("show_category");
        binding.moduleHead.setTitle(title);
        // Returns the same inflated view every time. onBindView is empty because the header is
        // updated through its binding directly.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // Only the value 1 shows the sort bar. Any other value, including 0 from a missing key,
        // hides it.
        if (show_sort == 1) {
            moduleHeadviewBinding.moduleShowShart.setVisibility(View.VISIBLE);
        } else {
            moduleHeadviewBinding.moduleShowShart.setVisibility(View.GONE);
        }
        binding.moduleRecycler.setEmptyView(R.layout.empty);
        binding.moduleRecycler.setAdapter(adapter);
        moduleHeadviewBinding.moduleHeaderItems.setAdapter(flashSaleAdapter);
        LinearLayoutManager flashlinearLayoutManager = new LinearLayoutManager(this);
        moduleHeadviewBinding.moduleHeaderItems.setLayoutManager(flashlinearLayoutManager);
        // With change notification off, clear and addAll do not redraw, so getdata calls
        // notifyDataSetChanged after filling the header list.
        flashSaleAdapter.setNotifyOnChange(false);
        // With categories, initProduct waits for getCategory's reply so the grid is wired once
        // tabs and category_id exist.
        if (show_category == 1) {
            moduleHeadviewBinding.moduleHeaderMytab.setVisibility(View.VISIBLE);
            getCategory();
        } else {
            moduleHeadviewBinding.moduleHeaderMytab.setVisibility(View.GONE);
            initProduct();
        }
        initClick();
    }

    /**
     * Sort key sent with every page request. It starts as "default", and each sort handler sets it
     * after initView.
     */
    private String order = "default";

    /**
     * Resets paging and paints all three sort buttons in their unselected look. The "_asc" it sets
     * is always overwritten by the calling click handler before getdata runs.
     */
    private void initView() {
        num = 1;
        order = "_asc";
        moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_iss);
        moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_iss);
        moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
        moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.black));
        moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
        moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
    }

    /**
     * Each flag tells whether its button's first state is active. A tap on one button clears the
     * other two, so the next tap on another button starts from its first state.
     */
    private boolean zhonghe = false;
    private boolean jiage = false;
    private boolean xiaoliang = false;

    private void initClick() {
        binding.moduleHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles the highlight only. order is "default" in both branches, so the request is the
        // same either way.
        moduleHeadviewBinding.moduleZongheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                jiage = false;
                xiaoliang = false;
                if (!zhonghe) {
                    order = "default";
                    zhonghe = true;
                    moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_s);
                } else {
                    order = "default";
                    zhonghe = false;
                    moduleHeadviewBinding.moduleZonghe.setTextColor(getResources().getColor(R.color.black));
                    moduleHeadviewBinding.moduleZongheIm.setImageResource(R.mipmap.bottom_iss);
                }
                getdata();
            }
        });
        // Tapping repeatedly alternates price_des (top arrow) and price_asc (bottom arrow),
        // starting with des, and the label stays red in both.
        moduleHeadviewBinding.moduleJiageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                xiaoliang = false;
                if (!jiage) {
                    order = "price_des";
                    jiage = true;
                    moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_s);
                    moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "price_asc";
                    jiage = false;
                    moduleHeadviewBinding.moduleJiage.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleJiageTopIm.setImageResource(R.mipmap.top_iss);
                    moduleHeadviewBinding.moduleJiageBottomIm.setImageResource(R.mipmap.bottom_s);
                }
                getdata();
            }
        });
        // Same alternation as price: month_sales_des on the first tap, month_sales_asc on the
        // next.
        moduleHeadviewBinding.moduleXiaoliangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                zhonghe = false;
                jiage = false;
                if (!xiaoliang) {
                    order = "month_sales_des";
                    xiaoliang = true;
                    moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_s);
                    moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_iss);
                } else {
                    order = "month_sales_asc";
                    xiaoliang = false;
                    moduleHeadviewBinding.moduleXiaoliang.setTextColor(getResources().getColor(R.color.red_moren));
                    moduleHeadviewBinding.moduleXiaoliangTopIm.setImageResource(R.mipmap.top_iss);
                    moduleHeadviewBinding.moduleXiaoliangBottomIm.setImageResource(R.mipmap.bottom_s);

                }
                getdata();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ProductBean productBean = (ProductBean) adapter.getItem(position);
                // Type 1 opens the product page, type 2 follows its target route, and any other
                // type does nothing.
                if (productBean.getType() == 1) {
                    startActivity(new Intent(ctx, ProductActivity.class).putExtra("activityId", productBean.getActivity_id()).putExtra("id", productBean.getItem_id()));
                } else if (productBean.getType() == 2) {
                    // Web targets with a non-empty url open in WebActivity.
                    if (productBean.getTarget() != null && "Web".equals(productBean.getTarget().getRouteName())) {
                        if (!TextUtils.isEmpty(productBean.getTarget().getParams().getUrl())) {
                            startActivity(new Intent(ctx, WebActivity.class).putExtra("url", productBean.getTarget().getParams().getUrl()).putExtra("title", productBean.getTarget().getParams().getTitle()));
                        }
                    } else if ((productBean.getTarget() != null && "ShareApp".equals(productBean.getTarget().getRouteName()))) {
                        //ShareApp 打开专区列表
                        Param params = productBean.getTarget().getParams();
                        // The keys match those onCreate reads, so a ShareApp target opens another
                        // channel list, and its channel_id arrives as "id".
                        Bundle bundle = new Bundle();
                        bundle.putString("title", params.getTitle());
                        bundle.putInt("show_sort", params.getShow_sort());
                        bundle.putString("bg_color", params.getBg_color());
                        bundle.putString("id", params.getChannel_id());
                        bundle.putInt("show_category", params.getShow_category());
                        startActivity(new Intent(ctx, ModuleActivity.class).putExtras(bundle));
                    }
                }
            }
        });
        flashSaleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Header items always open the product page, whatever their type.
                ProductBean productBean = (ProductBean) flashSaleAdapter.getItem(position);
                startActivity(new Intent(ctx, ProductActivity.class).putExtra("activityId", productBean.getActivity_id()).putExtra("id", productBean.getItem_id()));
            }
        });
    }

    private void initProduct() {
        Utils.initGridView(ctx, binding.moduleRecycler, new GridItemDecoration(this), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                // After 1000 ms the list reloads from page 1 on the main thread.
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
                        // Stops the refresh spinner. It requests only when num is not 1, that is
                        // after a reply has advanced the page, and it marks later replies as not
                        // first so the header is kept.
                        binding.moduleRecycler.setRefreshing(false);
                        if (num != 1) {
                            isFirstGetData = false;
                            getdata();
                        }
                    }
                }, 500);

            }
        });
    }

    private String category_id;

    public void getCategory() {
        showDialog("");
        Map<String, String> map = new HashMap<>();
        // is_original=1 is sent with the category request.
        map.put("is_original", "1");
        ApiManager.Get(Url.CATEGORIES, map, new MyCallBack<CommonListBeanBase<Category>>() {
            @Override
            public void onSuccess(final CommonListBeanBase<Category> result) {
                dismissDialog();
                // With no result or no list, no tabs are added and initProduct is never called, so
                // the grid stays unwired.
                if (result == null || result.getResult() == null) {
                    return;
                }
                // The first category starts selected. Its tab is selected before the listener is
                // added, so that selection sends no request.
                category_id = "" + result.getResult().get(0).getId();
                for (int i = 0; i < result.getResult().size(); i++) {
                    TabLayout.Tab tab = moduleHeadviewBinding.moduleHeaderMytab.newTab();
                    tab.setText(result.getResult().get(i).getName());
                    moduleHeadviewBinding.moduleHeaderMytab.addTab(tab);
                    if (i == 0) {
                        tab.select();
                    }
                }
                moduleHeadviewBinding.moduleHeaderMytab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // Tabs were added in list order, so the tab position indexes the same
                        // result list.
                        category_id = "" + result.getResult().get(position).getId();
                        num = 1;
                        isFirstGetData = false;
                        getdata();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Wired only here on this path, after the tabs and category_id exist.
                initProduct();
            }

            @Override
            protected void onError(String message) {
                ToastUtils.showToast(ctx, message);
                dismissDialog();
            }

            // A non-empty token replaces the stored one. An empty one sends the user to
            // login.
            @Override
            protected void relogin(String token) {
                dismissDialog();
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(ctx, token);
                } else {
                    startActivity(new Intent(ctx, LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
    }


    /**
     * Requests page num for the channel with the current order and category. The reply is ignored
     * unless it answers the latest request. A page-1 reply replaces the list.
     */
    public void getdata() {
        showDialog(null);
        // Each call takes the next number, and the reply compares it against request so that only
        // the newest request's reply is applied.
        final int sent = ++request;
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        // Page size 20 matches the size check below that ends paging.
        map.put("page_size", "20");
        map.put("order", order);
        //专区ID 或活动ID
        map.put("channel_id", id);
        //类目ID
        if (!TextUtils.isEmpty(category_id) && show_category == 1) {
            map.put("category_id", category_id);
        }
        // 根据专区标题确定活动类型，默认为 1
        switch (title) {
            case "聚划算":
                map.put("activity_type", "" + 3);
                break;
            case "9.9包邮":
                map.put("activity_type", "" + 4);
                break;
            case "淘抢购":
                map.put("activity_type", "" + 2);
                break;
            case "24小时热销":
                map.put("activity_type", "" + 5);
                break;
            case "大额券":
                map.put("activity_type", "" + 6);
                break;
            case "新人专区":
                map.put("activity_type", "" + 7);
                break;
            case "好货":
                map.put("activity_type", "" + 8);
                break;
            default:
                map.put("activity_type", "" + 1);
                break;

        }
        ApiManager.Get(Url.NEW_ITEMLIST, map, new MyCallBack<CommonBeanBase<ModulenBean>>() {
            @Override
            public void onSuccess(final CommonBeanBase<ModulenBean> result) {
                super.onSuccess(result);
                // An outdated reply is dropped before it touches the header or the list.
                if (sent != request) {
                    return;
                }
                // The header is built only for page 1 of the initial load, and only from a result.
                if (num == 1 && isFirstGetData && result.getResult() != null) {
                    //限时购 模块头
                    if (result.getResult().getHeader_items() != null && result.getResult().getHeader_items().size() > 0) {
                        // With header items present, the logo shows only when title_url is set.
                        // The item list is refilled only when bg_color is set, and that color
                        // becomes its background. parseColor accepts #RRGGBB or #AARRGGBB and
                        // throws on other text.
                        if (TextUtils.isEmpty(result.getResult().getChannel().getTitle_url())) {
                            moduleHeadviewBinding.moduleLogo.setVisibility(View.GONE);
                        } else {
                            moduleHeadviewBinding.moduleLogo.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(result.getResult().getChannel().getTitle_url(), moduleHeadviewBinding.moduleLogo);
                        }
                        if (TextUtils.isEmpty(result.getResult().getChannel().getBg_color())) {
                            moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.GONE);
                        } else {
                            flashSaleAdapter.clear();
                            moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.VISIBLE);
                            moduleHeadviewBinding.moduleLogoChannel.setBackgroundColor(Color.parseColor(result.getResult().getChannel().getBg_color()));
                            flashSaleAdapter.addAll(result.getResult().getHeader_items());
                            flashSaleAdapter.notifyDataSetChanged();
                        }
                    } else {

                        // Without header items, bg_color only toggles the strip's visibility. Its
                        // color and its items are left as they were.
                        if (TextUtils.isEmpty(result.getResult().getChannel().getBg_color())) {
                            moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.GONE);
                        } else {
                            moduleHeadviewBinding.moduleLogoChannel.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(result.getResult().getChannel().getTitle_url())) {
                            moduleHeadviewBinding.moduleLogo.setVisibility(View.GONE);
                        } else {
                            moduleHeadviewBinding.moduleLogo.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().displayImage(result.getResult().getChannel().getTitle_url(), moduleHeadviewBinding.moduleLogo);
                        }
                    }
                }
                // num is read when the reply arrives. A value of 1 means this reply is for the
                // first page, so a refresh, sort or tab change replaces the list instead of
                // appending to it.
                if (num == 1 && adapter != null) {
                    adapter.clear();
                }
                // A missing result or item list ends paging and leaves num unchanged.
                if (result.getResult() == null || result.getResult().getItems() == null) {
                    adapter.stopMore();
                    return;
                }
                // Advances once per reply with a list, even an empty one. Example: page 1 returns
                // 20 items, so num becomes 2 and load-more stays on. If page 2 returns 12 items,
                // num becomes 3 and the check below stops paging.
                num++;
                List<ProductBean> list = result.getResult().getItems();
                if (list != null && list.size() > 0) {
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // A short page is treated as the last. A full page of exactly 20 keeps load-more
                // on, and the next request may come back empty.
                if (list.size() < 20) {
                    adapter.stopMore();
                }

            }

            @Override
            protected void onError(String message) {
                dismissDialog();
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Grid rows are built by ProductListHolder, and the item click handler casts its items to
     * ProductBean.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductListHolder(parent);
        }
    };
    /**
     * Rows of the header item list inside the header view, built by ModuleHeadItemHolder.
     */
    public RecyclerArrayAdapter flashSaleAdapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ModuleHeadItemHolder(parent);
        }
    };

}
