/*
 * Builds a home screen: a two-column product grid whose header holds a banner carousel, a channel
 * grid, a module grid, hot-word tags and a cover-flow album pager, plus a floating
 * customer-service image. initView inflates these views once and caches them. It then starts three
 * separate requests: hot words, the header data from MAIN (whose setup also wires pull-to-refresh
 * through initProduct), and the customer-service info. Product pages come from HOT through
 * initMyData, driven by the shared page counter num: refresh and the permission result reset it to
 * 1, and load-more fetches the current value. Header taps log analytics events by position and,
 * unless a login is required first, open other activities.
 */
package com.zalsator.mrys.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.DRTJActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.MeiTuanDaZhongActivity;
import com.zalsator.mrys.activity.ModuleActivity;
import com.zalsator.mrys.activity.ProductActivity;
import com.zalsator.mrys.activity.SearchActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Customer;
import com.zalsator.mrys.bean.ProductBean;
import com.zalsator.mrys.bean.main.AlbumsBean;
import com.zalsator.mrys.bean.main.BannerBean;
import com.zalsator.mrys.bean.main.MainBean;
import com.zalsator.mrys.bean.main.Param;
import com.zalsator.mrys.databinding.FragmentFirstBinding;
import com.zalsator.mrys.databinding.NewHeaderMainBinding;
import com.zalsator.mrys.model.FirstChannelsHolder;
import com.zalsator.mrys.model.JXModuleHolder;
import com.zalsator.mrys.model.ProductListHolder;
import com.zalsator.mrys.utils.GridItemDecoration;
import com.zalsator.mrys.utils.Imei;
import com.zalsator.mrys.utils.MyGridLayoutManager;
import com.zalsator.mrys.utils.PullListener;
import com.zalsator.mrys.utils.Utils;
import com.zalsator.mrys.utils.circle.ADInfo;
import com.zalsator.mrys.utils.circle.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class NewFirstFragment extends BaseFragment {
    FragmentFirstBinding firstFragmentBinding;
    View header;
    NewHeaderMainBinding headerMainBinding;
    NewFirstFragment firstFragment;
    /**
     * Holds the last successful MAIN result. It stays null until that request returns.
     */
    MainBean mainBean;
    /**
     * Created on the thread that builds the fragment. The refresh and load-more delays are posted
     * through it, so initMyData runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Next product page to request from HOT. The value 1 means a fresh list: initMyData clears the
     * adapter before fetching, and load-more skips fetching until a first page has raised it above
     * 1.
     */
    private int num = 1;
    /**
     * Main product grid adapter. The header view is added to it as a header item, so the banner,
     * channels, modules and tags scroll together with the products.
     */
    RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<ProductBean>(getContext()) {
        @Override
        public BaseViewHolder<ProductBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductListHolder(parent);
        }
    };
    /**
     * Adapter for the module grid inside the header. initHeadData turns off its per-change
     * notifications and calls notifyDataSetChanged once after addAll.
     */
    public RecyclerArrayAdapter moduleAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new JXModuleHolder(parent);
        }
    };
    /**
     * Banner carousel callbacks. A tap acts only when the ADInfo carries a BannerBean, and only if
     * Utils.isGoLoginActivity returns false for that banner's need_login flag. The banner bean is
     * then handed to Utils.handleBean.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info.getBannerBean() != null) {
                if (!Utils.isGoLoginActivity(getActivity(), info.getBannerBean().getNeed_login())) {
                    Utils.handleBean(getContext(),info.getBannerBean());
                }
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Banner images load asynchronously from the URL that initHeadData copied from
            // BannerBean.getImg_url.
            ImageLoader.getInstance().displayImage(imageURL, imageView);
        }
    };
    /**
     * Adapter for the channel grid in the header. Its column count is set in initHeadData from the
     * number of channels.
     */
    public RecyclerArrayAdapter channelsAdapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new FirstChannelsHolder(parent);
        }
    };
    /**
     * Cached root view. Once set, later initView calls return it unchanged and skip inflation,
     * binding, adapter setup and every request.
     */
    View rootView;
    float moveX;
    float moveY;
    float endX;
    float endY;

    @Override
    public View initView() {
        // firstFragment is the object bound as the header's event handler just below.
        firstFragment = this;
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_first, null);
            //绑定fragment
            firstFragmentBinding = DataBindingUtil.bind(rootView);
            // The header is inflated separately and added to the product adapter as a header item
            // further down. Its binding is what the header-loading methods fill in.
            header = getActivity().getLayoutInflater().inflate(R.layout.new_header_main, null);
            headerMainBinding = DataBindingUtil.bind(header);
            headerMainBinding.setEvents(firstFragment);
            //设置适配器和布局方式
            firstFragmentBinding.recyleView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            // The span lookup from the adapter lets header and footer items span both columns
            // while products take one column each.
            gridLayoutManager.setSpanSizeLookup(adapter.obtainGridSpanSizeLookUp(2));
            firstFragmentBinding.recyleView.setLayoutManager(gridLayoutManager);
            firstFragmentBinding.recyleView.addItemDecoration(new GridItemDecoration(getContext()));
            firstFragmentBinding.firstImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // keFuResult stays null until initKefu succeeds, so taps before then do
                    // nothing. An empty customer URL also leaves the tap without effect.
                    if (keFuResult!=null) {
                    if (TextUtils.isEmpty(keFuResult.getCustomer().getUrl())){

                    }else{
                        MobclickAgent.onEvent(getActivity(), "add_ustomer");
                        getContext().startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", keFuResult.getCustomer().getUrl()).putExtra("title", "添加客服"));}}
                }
            });
            //头布局填入headerList
            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    return header;
                }

                @Override
                public void onBindView(View headerView) {
                }
            });
            //调用数据
            initTuiJian();
            initHeadData();
            initKefu();
            // Runtime permissions exist only from Android M onward. Request code 123 is checked
            // again in onRequestPermissionsResult, which loads the first product page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] mPermissionList = new String[]{

                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                        Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.WRITE_APN_SETTINGS};
                requestPermissions(mPermissionList, 123);
            }
            return rootView;
        }
    }
    /**
     * Slides the customer-service image 40 pixels to the right over 500 ms. setFillAfter(true)
     * keeps the image drawn at the end position after the animation finishes, instead of snapping
     * back.
     */
    public void rightan(){
        TranslateAnimation animation = new TranslateAnimation(0, 40, 0, 0);
            animation.setDuration(500);
        firstFragmentBinding.firstImage.setAnimation(animation);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.startNow();
    }

    private void initProduct() {
        // Wires pull-to-refresh and load-more for the product grid. Refresh waits 1000 ms, resets
        // num to 1 and reloads from the first page. Load-more waits 500 ms, first clears any
        // refresh spinner, and fetches the page in num only once num is past 1.
        Utils.initGridView(getActivity(), firstFragmentBinding.recyleView, new GridItemDecoration(getContext()), adapter, new PullListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        num = 1;
                        initMyData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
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

    private int index;
    private Customer keFuResult;


    /**
     * 客服信息
     */
    public void initKefu() {
        Map<String, String> map = new HashMap<>();
        ApiManager.Get(Url.INIT, map, new MyCallBack<CommonBeanBase<Customer>>() {
            @Override
            public void onSuccess(CommonBeanBase<Customer> result) {
                if (result.getResult() != null) {
                    keFuResult = result.getResult();
                     ImageLoader.getInstance().displayImage(keFuResult.getCustomer().getLogo(),firstFragmentBinding.firstImage);
                    }
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Requests one page of hot products. The page number is num, the page size is 10, and the
     * device IMEI is sent as the device identifier. With num equal to 1 the adapter is cleared
     * first, so a refresh replaces the list instead of appending to it.
     */
    private void initMyData() {
        if (num == 1) {
            if (adapter != null) {
                adapter.clear();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        map.put("page_size", "" + 10);
        map.put("device_type", "IMEI");
        map.put("device_value", Imei.getimei(getContext()));
        Log.e("======", Imei.getimei(getContext()) + "---");
        ApiManager.Get(Url.HOT, map, new MyCallBack<CommonListBeanBase<ProductBean>>() {
            @Override
            public void onSuccess(CommonListBeanBase<ProductBean> result) {
                // A non-null list, even an empty one, appends its items and moves num to the next
                // page. For example, after page 1 succeeds, num is 2, and the next load-more asks
                // for page 2. A null result stops load-more.
                if (result != null && result.getResult() != null) {
                    num++;
                    adapter.addAll(result.getResult());
                } else {
                    adapter.stopMore();
                }
                // The item listener is set again on every successful page. getItem(position) is
                // used because the adapter positions it passes exclude the header.
                adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        ProductBean productBean = (ProductBean) adapter.getItem(position);
                        // Type 1 opens the product page by activity and item id. Type 2 opens a
                        // web page for the Web route with a non-empty URL, and the zone list for
                        // the ShareApp route. Other types are ignored.
                        if (productBean.getType() == 1) {
                            startActivity(new Intent(getContext(), ProductActivity.class).putExtra("activityId", productBean.getActivity_id()).putExtra("id", productBean.getItem_id()));
                        } else if (productBean.getType() == 2) {
                            if (productBean.getTarget() != null && "Web".equals(productBean.getTarget().getRouteName())) {
                                if (TextUtils.isEmpty(productBean.getTarget().getParams().getUrl())) {

                                } else {
                                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", productBean.getTarget().getParams().getUrl()).putExtra("title", productBean.getTarget().getParams().getTitle()));
                                }
                            } else if (productBean.getTarget() != null && "ShareApp".equals(productBean.getTarget().getRouteName())) {
                                // The ShareApp route passes the same five bundle keys that the
                                // header module and channel taps send to ModuleActivity, taken
                                // here from the target's params.
                                Param params = productBean.getTarget().getParams();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", params.getTitle());
                                bundle.putInt("show_sort", params.getShow_sort());
                                bundle.putString("bg_color", params.getBg_color());
                                bundle.putString("id", params.getChannel_id());
                                bundle.putInt("show_category", params.getShow_category());
                                startActivity(new Intent(getContext(), ModuleActivity.class).putExtras(bundle));
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {
                // Failures only show the message. num is not changed, so a later load-more asks
                // for the same page again.
                ToastUtils.showToast(getContext(), message);
            }
        }, MyApplication.getInstance().getToken());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request made in initView, code 123, reaches this branch. It reloads page 1
        // whatever the user granted or denied.
        if (requestCode == 123 && permissions.length > 0) {
            Log.e("======", "hahhahah");
            num = 1;
            initMyData();
        }
    }

    //推荐关键词
    public void initTuiJian() {

        // list collects the tag views to hand to the tag container at once. textbg holds the four
        // backgrounds, and each tag picks one at random.
        final List<View> list = new ArrayList<>();
        final List<Integer> textbg = new ArrayList<>();
        textbg.add(R.drawable.background_biaoqian_first);
        textbg.add(R.drawable.background_biaoqian_second);
        textbg.add(R.drawable.background_biaoqian_third);
        textbg.add(R.drawable.background_biaoqian_fourth);
        ApiManager.Get(Url.HOT_WORDS, new HashMap<String, String>(), new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(final CommonListBeanBase<String> result) {
                // A null response leaves both tag views in their layout state. An empty list hides
                // the container and its surrounding layout. Any other list shows both and builds
                // one tag per word.
                if (result != null && result.getResult() != null) {
                    if (result.getResult().size() == 0) {
                        headerMainBinding.biaoqian.setVisibility(View.GONE);
                        headerMainBinding.biaoqianLayout.setVisibility(View.GONE);
                    } else {
                        headerMainBinding.biaoqian.setVisibility(View.VISIBLE);
                        headerMainBinding.biaoqianLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < result.getResult().size(); i++) {
                            TextView tagView = new TextView(getContext());
                            // Each word is shown with a leading "#". The layout values are
                            // converted from dp: margins of 10 left and 4 top and bottom, a height
                            // of 20, and horizontal padding of 10.
                            tagView.setText("#" + result.getResult().get(i));
                            final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(Utils.dp2px(getContext(), 10), Utils.dp2px(getContext(), 4), 0, Utils.dp2px(getContext(), 4));
                            tagView.setHeight(Utils.dp2px(getContext(), 20));
                            tagView.setGravity(Gravity.CENTER);
                            tagView.setLayoutParams(layoutParams);
                            tagView.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
                            Random rand = new Random();
                            tagView.setTextSize(13);
                            tagView.setTextColor(Color.WHITE);
                            tagView.setBackgroundResource(textbg.get(rand.nextInt(4)));
                            // The index is copied into a final local so the click listener can
                            // read it. A tap searches for the word itself, without the "#" prefix,
                            // by passing it as the "key" extra to SearchActivity.
                            final int finalI = i;
                            tagView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getContext(), SearchActivity.class).putExtra("key", result.getResult().get(finalI)));
                                }
                            });
                            list.add(tagView);
                        }
                        // The tag container receives every tag in a single call, after the loop
                        // has built them all.
                        headerMainBinding.biaoqian.setChildren(list);
                    }

                }

            }
        }, MyApplication.getInstance().getToken());
    }


    /**
     * Sets up the header from the MAIN response. It attaches click handlers first, then configures
     * the non-scrolling two-column module grid and requests MAIN. Each header section is filled
     * only when its list is non-empty. The method ends by calling initProduct, which runs without
     * waiting for the MAIN response.
     */
    private void initHeadData() {
        initClick();
        headerMainBinding.jXModuleList.setAdapter(moduleAdapter);
        MyGridLayoutManager modulegridLayoutManager = new MyGridLayoutManager(getContext(), 2);
        modulegridLayoutManager.setScrollEnabled(false);
        modulegridLayoutManager.setSpanSizeLookup(moduleAdapter.obtainGridSpanSizeLookUp(2));
        headerMainBinding.jXModuleList.setLayoutManager(modulegridLayoutManager);
        // With change notifications off, addAll does not refresh the grid on its own. The explicit
        // notifyDataSetChanged after adding modules is what makes them appear.
        moduleAdapter.setNotifyOnChange(false);
        Map<String, String> map = new HashMap<>();
        ApiManager.Get(Url.MAIN, map, new MyCallBack<CommonBeanBase<MainBean>>() {
            @Override
            public void onSuccess(final CommonBeanBase<MainBean> result) {
                if (result != null && result.getResult() != null) {
                    mainBean = result.getResult();
                    if (result.getResult().getBanner_list() != null && result.getResult().getBanner_list().size() > 0) {
                        // Each banner becomes an ADInfo that carries both the image URL and the
                        // banner bean itself. The carousel's click callback reads that bean back.
                        ArrayList<ADInfo> infos = new ArrayList<>();
                        for (BannerBean bannerBean : result.getResult().getBanner_list()) {
                            ADInfo info = new ADInfo();
                            info.setUrl(bannerBean.getImg_url());
                            infos.add(info);
                            info.setBannerBean(bannerBean);
                            headerMainBinding.cycle.pushImageCycle();
                        }
                        headerMainBinding.cycle.setImageResources(infos, mAdCycleViewListener, Gravity.LEFT);
                    }
                            if (result.getResult().getChannels()!=null&&result.getResult().getChannels().size()>0){
                                    // The channel adapter is cleared before refilling, so a
                                    // repeated MAIN response replaces the channels instead of
                                    // appending to them.
                                    channelsAdapter.clear();
                                    headerMainBinding.channcelRecycler.setAdapter(channelsAdapter);
                                    // Exactly 10 channels are laid out in five columns, for two
                                    // rows of five. Any other count uses four columns, so 8
                                    // channels fill two rows of four. Scrolling inside the grid is
                                    // turned off.
                                    if (result.getResult().getChannels().size()==10){
                                        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 5);
                                        gridLayoutManager.setScrollEnabled(false);
                                        gridLayoutManager.setSpanSizeLookup(channelsAdapter.obtainGridSpanSizeLookUp(5));
                                        headerMainBinding.channcelRecycler.setLayoutManager(gridLayoutManager);
                                        channelsAdapter.setNotifyOnChange(false);
                                    }
                                            else{
                                                MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 4);
                                                gridLayoutManager.setScrollEnabled(false);
                                                gridLayoutManager.setSpanSizeLookup(channelsAdapter.obtainGridSpanSizeLookUp(4));
                                                headerMainBinding.channcelRecycler.setLayoutManager(gridLayoutManager);
                                                channelsAdapter.setNotifyOnChange(false);
                                            }
                                    channelsAdapter.addAll(result.getResult().getChannels());
                                    channelsAdapter.notifyDataSetChanged();

                            }


                    // The top layout is hidden whenever MAIN returns a result, whatever the
                    // content of that result.
                    headerMainBinding.topLayout.setVisibility(View.GONE);
                    if (result.getResult().getModule_list() != null && result.getResult().getModule_list().size() > 0) {
                        headerMainBinding.jXModuleList.setVisibility(View.VISIBLE);
                        moduleAdapter.addAll(result.getResult().getModule_list());
                        moduleAdapter.notifyDataSetChanged();
                    } else {
                        headerMainBinding.jXModuleList.setVisibility(View.GONE);
                    }
                    PagerContainer container = headerMainBinding.headPagerContainer;
                    ViewPager pager = container.getViewPager();
                    // The album pager keeps up to 15 pages alive on each side of the current one.
                    // clipChildren(false) lets neighbouring albums draw beside the current one.
                    // CoverFlow shrinks the side pages by the 0.3 scale and uses no extra gap
                    // between them.
                    pager.setAdapter(new MyPagerAdapter(result.getResult().getAlbums()));
                    pager.setClipChildren(false);
                    pager.setOffscreenPageLimit(15);
                    new CoverFlow.Builder()
                            .with(pager)
                            .scale(0.3f)
                            .spaceSize(0)
                            .build();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(getContext(), message);
            }

            @Override
            protected void relogin(String token) {
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        }, MyApplication.getInstance().getToken());
        initProduct();
    }

    /**
     * Attaches the header click handlers before MAIN fills the adapters, so the items are tappable
     * as soon as they are shown.
     */
    private void initClick() {
        headerMainBinding.zhuanjiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DRTJActivity.class));
            }
        });
        moduleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Analytics events are logged only for module positions 0 to 3. Taps on any later
                // module skip the event but still open the module.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getActivity(), "zone_first");
                        break;
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "zone_second");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getActivity(),"zone_third");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getActivity(),"zone_fourth");
                        break;
                }
                // Opens ModuleActivity only when Utils.isGoLoginActivity returns false for the
                // module's need_login flag. The title, show_sort, bg_color, show_category and the
                // bean's own id are copied into the extras.
                List<BannerBean> alldata = moduleAdapter.getAllData();
                if (!Utils.isGoLoginActivity(getActivity(), alldata.get(position).getNeed_login())) {
                     Bundle bundle = new Bundle();
                     bundle.putString("title", alldata.get(position).getTitle());
                     bundle.putInt("show_sort", alldata.get(position).getTarget().getParams().getShow_sort());
                     bundle.putString("bg_color", alldata.get(position).getTarget().getParams().getBg_color());
                     bundle.putString("id", alldata.get(position).getId());
                     bundle.putInt("show_category", alldata.get(position).getTarget().getParams().getShow_category());
                     startActivity(new Intent(getContext(), ModuleActivity.class).putExtras(bundle));

                }
            }
        });

        channelsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Channel positions 0 to 9 each log their own analytics event. This matches the
                // ten-channel grid, and other positions log nothing.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getActivity(), "channel_first");
                        break;
                    case 1:
                        MobclickAgent.onEvent(getActivity(), "channel_second");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getActivity(),"channel_third");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getActivity(),"channel_fourth");
                        break;
                    case 4:
                        MobclickAgent.onEvent(getActivity(),"channel_fifth");
                        break;
                    case 5:
                        MobclickAgent.onEvent(getActivity(),"channel_sixth");
                        break;
                    case 6:
                        MobclickAgent.onEvent(getActivity(),"channel_seventh");
                        break;
                    case 7:
                        MobclickAgent.onEvent(getActivity(),"channel_eighth");
                        break;
                    case 8:
                        MobclickAgent.onEvent(getActivity(),"channel_ninth");
                        break;
                    case 9:
                        MobclickAgent.onEvent(getActivity(),"channel_tenth");
                        break;
                }
                List<BannerBean> alldata = channelsAdapter.getAllData();
                if (!Utils.isGoLoginActivity(getActivity(), alldata.get(position).getNeed_login())) {
                    // The bundle is built before the title check but is used only by the default
                    // branch, which opens ModuleActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", alldata.get(position).getTitle());
                    bundle.putInt("show_sort", alldata.get(position).getTarget().getParams().getShow_sort());
                    bundle.putString("bg_color", alldata.get(position).getTarget().getParams().getBg_color());
                    bundle.putString("id", alldata.get(position).getId());
                    bundle.putInt("show_category", alldata.get(position).getTarget().getParams().getShow_category());


                    // Routing here depends on the channel title. The first two fixed titles open
                    // the same activity with type 1 and type 2. The third opens WebActivity with
                    // the target's URL and title. Every other title falls back to ModuleActivity.
                    switch (alldata.get(position).getTitle()) {
                        case "美团":
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 1);
                            startActivity(new Intent(getContext(), MeiTuanDaZhongActivity.class).putExtras(bundle1));
                            break;
                        case "大众点评":
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("type", 2);
                            startActivity(new Intent(getContext(), MeiTuanDaZhongActivity.class).putExtras(bundle2));
                            break;
                        case "新人必看":
                            startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", alldata.get(position).getTarget().getParams().getUrl()).putExtra("title", alldata.get(position).getTarget().getParams().getTitle()));
                            break;
                        default:
                            startActivity(new Intent(getContext(), ModuleActivity.class).putExtras(bundle));
                            break;
                    }
                }
            }
        });

    }

    /**
     * Pager adapter for the album cover flow. Each page is an inflated album card, and the page
     * view itself is the key object, which is why isViewFromObject compares by identity.
     */
    private class MyPagerAdapter extends PagerAdapter {
        List<AlbumsBean> list;

        public MyPagerAdapter(List<AlbumsBean> list) {
            this.list = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_drtj_list, null);
            ImageView imageView = view.findViewById(R.id.image);
            TextView textView = view.findViewById(R.id.title);
            // The cover is drawn with a 10 dp corner radius. The title is shown below it.
            Utils.setRoundedImage(list.get(position).getCover(), Utils.dp2px(getContext(), 10), 3, imageView);
            textView.setText(list.get(position).getTitle());
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An album with an empty web_url ignores taps. Otherwise its page opens in
                    // WebActivity, titled with the album title.
                    if (!TextUtils.isEmpty(list.get(position).getWeb_url())) {
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", list.get(position).getWeb_url()).putExtra("title", list.get(position).getTitle()));
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added, so the pager's offscreen limit
            // governs how many album cards stay in memory.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private boolean imageviewfirst = true;
    boolean isRiskMove = false;

}
