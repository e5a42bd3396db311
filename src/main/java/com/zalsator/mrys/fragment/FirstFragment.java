/*
 * Builds a home screen: a two-column product grid whose header holds a banner carousel, channel
 * buttons, a middle banner, a top banner, and a module image above a module grid. initView
 * inflates the view once and attaches the adapter and header. It then calls initHeadData, which
 * requests Url.MAIN to fill the header and calls initProduct to hook up pull-to-refresh and
 * load-more. Product pages come from Url.HOT through initMyData, with num holding the next page to
 * ask for. A refresh, or a local MineFragment.UPDATE_USER_INFO broadcast carrying a "refresh"
 * extra, resets num to 1 so the list is cleared and refilled. onDestroy unregisters that receiver.
 */
package com.zalsator.mrys.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.DRTJActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.bean.main.BannerBean;
import com.zalsator.mrys.bean.main.MainBean;
import com.zalsator.mrys.databinding.FragmentFirstBinding;
import com.zalsator.mrys.databinding.HeaderMainBinding;
import com.zalsator.mrys.model.ProductListHolder;
import com.zalsator.mrys.utils.GridItemDecoration;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;
import com.zalsator.mrys.utils.circle.ADInfo;
import com.zalsator.mrys.utils.circle.ImageCycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.DensityUtil;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * Implements View.OnClickListener so the header binding, given this fragment through setEvents,
 * can route the drtj view's clicks to onClick.
 */
public class FirstFragment extends BaseFragment implements View.OnClickListener {
    View rootView;

    FragmentFirstBinding firstFragmentBinding;

    HeaderMainBinding headerMainBinding;

    ImageCycleView imageCycleView;

    private Handler handler = new Handler();

    /**
     * Next page number to request from Url.HOT. When it is 1, the next load clears the adapter
     * first. Each successful load with a result increments it, so after pages 1 and 2 have arrived
     * it is 3.
     */
    int num = 1;

    /**
     * Last header payload from Url.MAIN, read by the channel click handler to find the tapped
     * channel; it stays null until that request succeeds.
     */
    MainBean mainBean;

    /**
     * Kept in a field so onDestroy can unregister the same instance that initView registered.
     */
    private BroadcastReceiver refreshReceiver;

    @Override
    public View initView() {
        // Must be set before the header is created, because the anonymous ItemView passes this
        // field to setEvents, and inside that class `this` would be the ItemView.
        firstFragment = this;
        // The view is built once and then cached. Later calls return the same view, so the
        // adapter, header, pull listeners and broadcast receiver are not set up a second time.
        // onDestroy unregisters the receiver.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_first, null);
            firstFragmentBinding = DataBindingUtil.bind(rootView);
            firstFragmentBinding.recyleView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            // Cell sizes come from the adapter's lookup, so the header spans both columns while
            // each product takes one; the 2 here must match the grid's span count of 2.
            gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
            firstFragmentBinding.recyleView.setLayoutManager(gridLayoutManager);
            firstFragmentBinding.recyleView.addItemDecoration(new GridItemDecoration(getContext()));
            // The adapter creates the header view; headerMainBinding and imageCycleView are only
            // assigned inside onCreateView, and the Url.MAIN callback writes into those views.
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View head = getActivity().getLayoutInflater().inflate(R.layout.header_main, null);
                    headerMainBinding = DataBindingUtil.bind(head);
                    headerMainBinding.setEvents(firstFragment);
                    imageCycleView = headerMainBinding.cycle;
                    return head;
                }

                // Nothing is rebound here; the header content is set from the Url.MAIN response,
                // not per bind.
                @Override
                public void onBindView(View headerView) {

                }
            });
            // Starts the header request and the pull setup. Within this class the first product
            // page is requested only by a refresh or by the broadcast below, because load-more
            // skips its call while num is 1.
            initHeadData();
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only broadcasts on this action that carry a non-empty "refresh" string extra
                    // reload the list from page 1; any other broadcast on the action is ignored.
                    if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("refresh"))) {
                        num = 1;
                        initMyData();
                    }
                }
            }, new IntentFilter(MineFragment.UPDATE_USER_INFO));
            return rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only when initView never built the view, in which case nothing was registered.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
        }
    }

    /**
     * Wires the grid's pull gestures through Utils.initGridView. Refresh waits 1000 ms, resets num
     * and reloads from page 1. Load-more waits 500 ms, ends any refresh indicator, and fetches
     * only when num is past 1, so it does nothing before a first page has loaded.
     */
    private void initProduct() {
        Utils.initGridView(getActivity(), firstFragmentBinding.recyleView, new GridItemDecoration(getContext()), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        initMyData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstFragmentBinding.recyleView.setRefreshing(false);
                        if (num != 1) {
                            initMyData();
                        }
                    }
                }, 500);
            }
        });
    }


    /**
     * Requests page num with 20 items from Url.HOT, sending the stored token. On page 1 the
     * adapter is cleared before the request is sent, so the grid is empty until the reply arrives.
     */
    private void initMyData() {
        if (num == 1 && adapter != null) {
            adapter.clear();
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("page_size", "20");
        ApiManager.Get(Url.HOT, map, new MyCallBack<CommonListBeanBase<ProductBean>>() {

            @Override
            public void onSuccess(CommonListBeanBase<ProductBean> result) {
                // Only a missing result ends load-more here; a page shorter than 20 items is
                // appended and num still advances, so the next load-more asks for the following
                // page.
                if (result != null && result.getResult() != null) {
                    num++;
                    adapter.addAll(result.getResult());
                } else {
                    adapter.stopMore();

                }
                // The click listener is set again on every successful page and reads the item from
                // the adapter at click time. Type 1 opens ProductActivity with the activity and
                // item ids. Type 2 opens WebActivity only when its target is routed as "ShareApp"
                // or "Web" and has a non-empty URL. Any other case does nothing.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        ProductBean productBean = (ProductBean) adapter.getItem(position);
                        if (productBean.getType() == 1) {
                            startActivity(new Intent(getContext(), ProductActivity.class).putExtra("activityId", productBean.getActivity_id()).putExtra("id", productBean.getItem_id()));
                        } else if (productBean.getType() == 2&&productBean.getTarget()!=null) {
                            if ("ShareApp".equals(productBean.getTarget().getRouteName())|| "Web".equals(productBean.getTarget().getRouteName())) {
                                if(!TextUtils.isEmpty(productBean.getTarget().getParams().getUrl()))
                                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", productBean.getTarget().getParams().getUrl()).putExtra("title",productBean.getTarget().getParams().getTitle()));
                            }
                        }

                    }
                });
            }

            @Override
            public void onError(String message) {
                // Only shows the message; num and the list keep their state, so the next refresh
                // or load-more asks for the same page again.
                ToastUtils.showToast(getContext(), message);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Requests Url.MAIN with no parameters and fills each header section from the reply. Sections
     * whose data is absent are hidden or left untouched, and a null result leaves the header
     * unchanged.
     */
    private void initHeadData() {
        Map<String, String> map = new HashMap<>();
        ApiManager.Get(Url.MAIN, map, new MyCallBack<CommonBeanBase<MainBean>>() {
            @Override
            public void onSuccess(final CommonBeanBase<MainBean> result) {
                if (result != null && result.getResult() != null) {
                    mainBean = result.getResult();
                    // Each banner becomes an ADInfo holding its image URL and its bean, which
                    // onImageClick later uses to navigate; pushImageCycle is called once per
                    // banner before the list is handed to the carousel.
                    if (result.getResult().getBanner_list() != null && result.getResult().getBanner_list().size() > 0) {
                        ArrayList<ADInfo> imgs = new ArrayList<ADInfo>();
                        for (BannerBean bannerBean : result.getResult().getBanner_list()) {
                            ADInfo adInfo = new ADInfo();
                            adInfo.setUrl(bannerBean.getImg_url());
                            imgs.add(adInfo);
                            adInfo.setBannerBean(bannerBean);
                            imageCycleView.pushImageCycle();
                        }

                        imageCycleView.setImageResources(imgs, mAdCycleViewListener, Gravity.LEFT);
                    }
                    if (result.getResult().getChannels() != null && result.getResult().getChannels().size() > 0) {
                        MyButtonAdapter myButtonListAdapter = new MyButtonAdapter(getContext(), result.getResult().getChannels());
                        headerMainBinding.handerMainEasy.setAdapter(myButtonListAdapter);
                        // Looks the channel up in mainBean rather than in the adapter, so the
                        // position must line up with getChannels(). When Utils.isGoLoginActivity
                        // returns true, the channel is not handed to Utils.handleBean.
                        headerMainBinding.handerMainEasy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (mainBean != null) {
                                    BannerBean bannerBean = mainBean.getChannels().get(position);
                                    if (bannerBean != null && !Utils.isGoLoginActivity(getContext(), bannerBean.getNeed_login()))
                                        Utils.handleBean(getContext(), bannerBean);
                                }
                            }
                        });
                    }
                    if (result.getResult().getMid_banner() != null && !TextUtils.isEmpty(result.getResult().getMid_banner().getImg_url())) {
                        ImageLoader.getInstance().displayImage(result.getResult().getMid_banner().getImg_url(), headerMainBinding.middleImage);
                        headerMainBinding.middleImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the URL and title from the captured result at click time.
                                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", result.getResult().getMid_banner().getUrl()).putExtra("title", result.getResult().getMid_banner().getTitle()));

                            }
                        });

                    } else {
                        // With no middle banner image the view is removed from layout, not just
                        // left blank.
                        headerMainBinding.middleImage.setVisibility(View.GONE);
                    }
                    if (result.getResult().getTop_banner() != null && !TextUtils.isEmpty(result.getResult().getTop_banner().getImg_url())) {
                        ImageLoader.getInstance().displayImage(result.getResult().getTop_banner().getImg_url(), headerMainBinding.topbanner);
                    } else {
                        // Hides the whole top layout rather than only the image.
                        headerMainBinding.topLayout.setVisibility(View.GONE);

                    }
                    List<BannerBean> list = new ArrayList<BannerBean>();
                    if (result.getResult().getModule_list() != null && result.getResult().getModule_list().size() > 0) {
                        // the first module fills the header image, the rest go into the grid
                        for (int i = 0; i < result.getResult().getModule_list().size(); i++) {
                            BannerBean bannerBean = result.getResult().getModule_list().get(i);
                            if (i == 0) {
                                ImageLoader.getInstance().displayImage(bannerBean.getImg_url(), headerMainBinding.head);
                            } else {
                                list.add(bannerBean);
                            }
                        }

                        // Worked example: with 5 modules, module 0 fills the head image and
                        // modules 1 to 4 fill t2, so a tap on grid position 2 handles module 3.
                        MyListAdapter myListAdapter = new MyListAdapter(getContext(), list);
                        headerMainBinding.t2.setAdapter(myListAdapter);
                        headerMainBinding.t2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Modules that need login go through Utils.isGoLoginActivity, and
                                // Utils.handleBean runs only when it returns false.
                                if (!Utils.isGoLoginActivity(getActivity(), list.get(position).getNeed_login())) {
                                    Utils.handleBean(getActivity(), list.get(position));
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(getContext(), message);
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
        // Runs right after the request is issued, not from its callback, so the pull handling is
        // set up whether or not Url.MAIN succeeds.
        initProduct();
    }

    /**
     * Carousel callbacks. A click goes through the login check before Utils.handleBean, and every
     * image loads with corners rounded by 6 dp converted to pixels.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {


        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            // Carousel entries without a bean ignore clicks.
            if (info.getBannerBean() != null) {
                if (Utils.isGoLoginActivity(getActivity(), info.getBannerBean().getNeed_login())) {
                    return;
                } else {
                    Utils.handleBean(getContext(), info.getBannerBean());

                }
            }

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(DensityUtil.dip2px(6)))
                    .build();

            ImageLoader.getInstance().displayImage(imageURL, imageView, options);    //此方法必须重写，利用ImageLoader框架加载图片

        }
    };
    FirstFragment firstFragment;

    /**
     * Only the drtj view is handled, opening DRTJActivity; any other id falls through with no
     * effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drtj:
                startActivity(new Intent(getContext(), DRTJActivity.class));
                break;
        }
    }

    /**
     * Created as a field initializer, so it already exists when initView attaches it and when
     * initMyData checks it; every product cell is built by ProductListHolder.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<ProductBean>(getContext()) {
        @Override
        public BaseViewHolder<ProductBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductListHolder(parent);
        }
    };


    /**
     * Backs the channel buttons. Each call inflates a new button_main_recycler row, shows the
     * image when its URL is non-empty, and sets the title and sub_title.
     */
    class MyButtonAdapter extends BaseAdapter {
        private List<BannerBean> list = new ArrayList<>();
        private LayoutInflater inflater;

        public MyButtonAdapter(Context context, List<BannerBean> list) {
            inflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = inflater.inflate(R.layout.button_main_recycler, null);
            ImageView imageView = view.findViewById(R.id.f_image);
            TextView title = view.findViewById(R.id.f_title);
            TextView content = view.findViewById(R.id.f_content);
            if (!TextUtils.isEmpty(list.get(position).getImg_url()))
                ImageLoader.getInstance().displayImage(list.get(position).getImg_url(), imageView);
            title.setText(list.get(position).getTitle());
            content.setText(list.get(position).getSub_title());
            return view;

        }
    }

    /**
     * Backs the module grid t2. Each call inflates a new item_head_grid cell and shows only the
     * module image, which is skipped when its URL is empty.
     */
    class MyListAdapter extends BaseAdapter {
        private List<BannerBean> list = new ArrayList<>();
        private LayoutInflater inflater;

        public MyListAdapter(Context context, List<BannerBean> list) {
            inflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = inflater.inflate(R.layout.item_head_grid, null);
            ImageView imageView = view.findViewById(R.id.pic);
            if (!TextUtils.isEmpty(list.get(position).getImg_url()))
                ImageLoader.getInstance().displayImage(list.get(position).getImg_url(), imageView);
            return view;

        }
    }
}
