/*
 * Shows one product's detail screen. On every resume it fetches the product by the intent's id,
 * plus an optional activity id, and fills a banner carousel, the prices, shop, ratings and a
 * stacked list of detail images. The fetch callback also stores the coupon URL and the user-center
 * URL that the click handlers read later. onClick routes taps: share opens ShareActivity, buy or
 * claim opens the coupon URL through the Alibc trade SDK, and the upgrade banner runs a Taobao
 * login and authorization page or opens the member page. productDetailInfo, coupon_click_url and
 * user_center are assigned only in the fetch callback, so the handlers that use them act only once
 * a response has arrived.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.product.ProductDetailInfo;
import com.zalsator.mrys.databinding.ActivityProductBinding;
import com.zalsator.mrys.dialog.AuthorizationDialog;
import com.zalsator.mrys.utils.circle.ADInfo;
import com.zalsator.mrys.utils.circle.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

/**
 * Screen bound to R.layout.activity_product through ActivityProductBinding; binding, ctx,
 * showDialog and dismissDialog are used here but not defined in this class.
 */
public class ProductActivity extends BaseActivity<ActivityProductBinding> {
    /**
     * Required product id taken from the "id" extra and sent as the "id" request parameter on
     * every fetch.
     */
    String id = null;
    /**
     * Optional campaign id from the "activityId" extra; it is added to the request as
     * "activity_id" only when non-empty.
     */
    String activityId = null;
    /**
     * Payload of the last successful fetch; it stays null until the first response and is not
     * cleared when a later fetch fails.
     */
    ProductDetailInfo productDetailInfo = null;
    /**
     * Holds 1 until the first onResume and 2 afterwards; it decides whether getProduct shows the
     * loading dialog.
     */
    private int first = 1;
    //优惠券的地址
    String coupon_click_url = "";
    /**
     * Carousel callbacks: displayImage loads each URL with FIT_XY and adjusted bounds, and
     * onImageClick opens the photo viewer at the tapped position.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int postion, View imageView) {
            ArrayList<String> arr = new ArrayList<>();
            // Rebuilds the same list the banner was built from (all images, else the cover alone),
            // so a tap on banner position 2 of 3 opens picList entry 2.
            if (productDetailInfo.getBase_info() != null && productDetailInfo.getBase_info().getImages() != null && productDetailInfo.getBase_info().getImages().size() > 0) {
                arr = (ArrayList<String>) productDetailInfo.getBase_info().getImages();
            } else {
                arr.add(productDetailInfo.getBase_info().getCover_image());
            }

            startActivity(new Intent(ctx, ShowRealPhotoActivity.class).putStringArrayListExtra("picList", arr).putExtra("position", postion));

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(imageURL, imageView);
        }
    };
    boolean open = true;

    /**
     * Rebuilt on each buy or claim click with the native open type before it is handed to
     * AlibcTrade.show.
     */
    private AlibcShowParams alibcShowParams;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_product;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        id = getIntent().getStringExtra("id");
        activityId = getIntent().getStringExtra("activityId");
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(ctx, "参数错误");
            finish();
        }
    }

    /**
     * Fetches the product detail. index 1 shows the loading dialog and any other value fetches
     * silently; every callback path dismisses the dialog.
     */
    private void getProduct(int index) {
        if (index == 1) {
            showDialog(null);
        }
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            if (!TextUtils.isEmpty(activityId)) {
                map.put("activity_id", activityId);
            }
            // The user token from MyApplication goes as the last argument, and relogin handles the
            // token case.
            ApiManager.Get(Url.DETAIL, map, new MyCallBack<CommonBeanBase<ProductDetailInfo>>() {
                @Override
                public void onSuccess(CommonBeanBase<ProductDetailInfo> result) {
                    dismissDialog();
                    // A null result or payload updates nothing, so the screen and the stored URLs
                    // keep the values of the previous response.
                    if (result != null && result.getResult() != null) {
                        productDetailInfo = result.getResult();
                        if (result.getResult().getBase_info() != null) {
                            // Builds one ADInfo per banner image, or a single ADInfo for the cover
                            // when the image list is null or empty; pushImageCycle is called once
                            // per entry added.
                            ArrayList<ADInfo> infos = new ArrayList<ADInfo>();
                            if (result.getResult().getBase_info().getImages() != null && result.getResult().getBase_info().getImages().size() > 0) {
                                List<String> images = result.getResult().getBase_info().getImages();
                                for (int i = 0; i < images.size(); i++) {
                                    ADInfo info = new ADInfo();
                                    info.setUrl(images.get(i));
                                    infos.add(info);
                                    binding.cycle.pushImageCycle();
                                }
                            } else {
                                ADInfo info = new ADInfo();
                                info.setUrl(result.getResult().getBase_info().getCover_image());
                                infos.add(info);
                                binding.cycle.pushImageCycle();
                            }
                            binding.cycle.setImageResources(infos, mAdCycleViewListener, Gravity.CENTER);
                        }
                        if (result.getResult().getBase_info() != null) {
                            binding.ptitle.setText(result.getResult().getBase_info().getTitle());
                            // The list price is struck through with a ￥ prefix; the discounted
                            // price is written to binding.price from extend_info further down.
                            binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.oldPrice.setText("￥" + result.getResult().getBase_info().getPrice());
                            binding.xiaoliang.setText(String.format("销量 %s", result.getResult().getBase_info().getMonth_sales()));
                            binding.companyName.setText(result.getResult().getBase_info().getShop_name());
                            // The shop logo is loaded into both logo views only when its URL is
                            // non-empty; otherwise the views keep whatever they showed before.
                            if (!TextUtils.isEmpty(result.getResult().getBase_info().getShop_logo())) {
                                ImageLoader.getInstance().displayImage(result.getResult().getBase_info().getShop_logo(), binding.company);
                                ImageLoader.getInstance().displayImage(result.getResult().getBase_info().getShop_logo(), binding.tmallLogo);
                            }
                            // The three shop rating scores are labelled description, service and
                            // delivery speed; when dsr_info is null the old text stays.
                            if (result.getResult().getBase_info().getDsr_info() != null) {
                                binding.miaoshu1.setText("宝贝描述 " + result.getResult().getBase_info().getDsr_info().getDescriptionMatch());
                                binding.miaoshu2.setText("服务描述 " + result.getResult().getBase_info().getDsr_info().getServiceAttitude());
                                binding.miaoshu3.setText("处理速度 " + result.getResult().getBase_info().getDsr_info().getDeliverySpeed());

                            }

                            // The detail area falls back in order: detail_images, then the banner
                            // images, then the single cover image. Each load replaces the image views
                            // of the last one.
                            binding.detailLayout.removeAllViews();
                            if (result.getResult().getBase_info().getDetail_images() != null && result.getResult().getBase_info().getDetail_images().size() > 0) {
                                List<String> detail_images = result.getResult().getBase_info().getDetail_images();
                                for (int i = 0; i < detail_images.size(); i++) {
                                    ImageView iv = new ImageView(ctx);
                                    // Each detail image spans the full width with wrap-content
                                    // height and zero margins, so images stack with no gaps, and
                                    // adjustViewBounds lets the height follow each image's aspect
                                    // ratio.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.bottomMargin = 0;
                                    params.topMargin = 0;
                                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                    iv.setAdjustViewBounds(true);
                                    ImageLoader.getInstance().displayImage(detail_images.get(i), iv);
                                    binding.detailLayout.addView(iv, params);
                                }
                            } else {
                                if (result.getResult().getBase_info() != null && result.getResult().getBase_info().getImages() != null && result.getResult().getBase_info().getImages().size() > 0) {
                                    List<String> images = result.getResult().getBase_info().getImages();
                                    for (int i = 0; i < images.size(); i++) {
                                        ImageView iv = new ImageView(ctx);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        params.bottomMargin = 0;
                                        params.topMargin = 0;
                                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                        iv.setAdjustViewBounds(true);
                                        ImageLoader.getInstance().displayImage(images.get(i), iv);
                                        binding.detailLayout.addView(iv, params);
                                    }
                                } else {
                                    ImageView iv = new ImageView(ctx);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.bottomMargin = 0;
                                    params.topMargin = 0;
                                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                    iv.setAdjustViewBounds(true);
                                    ImageLoader.getInstance().displayImage(result.getResult().getBase_info().getCover_image(), iv);
                                    binding.detailLayout.addView(iv, params);
                                }
                            }

                        }
                        if (result.getResult().getExtend_info() != null) {
                            // A coupon amount of zero or less hides the coupon row; for example 0
                            // hides it and 5 leaves it as it is.
                            if (result.getResult().getExtend_info().getCoupon_money() <= 0) {
                                binding.top3.setVisibility(View.GONE);
                            }
                            // The level-up banner appears only when level_up_text is non-empty.
                            // Its button text colour and its background are parsed from colour
                            // strings in the response.
                            if (!TextUtils.isEmpty(result.getResult().getExtend_info().getLevel_up_text())) {
                                binding.top1.setVisibility(View.VISIBLE);
                                binding.superText.setText(result.getResult().getExtend_info().getLevel_up_text());
                                binding.guize.setText(result.getResult().getExtend_info().getLevel_btn_text());
                                binding.guize.setTextColor(Color.parseColor(result.getResult().getExtend_info().getLevel_btn_color()));
                                binding.top1.setBackgroundColor(Color.parseColor(result.getResult().getExtend_info().getLevel_btn_bg_color()));
                            } else {
                                binding.top1.setVisibility(View.GONE);
                            }
                            binding.price.setText("￥" + result.getResult().getExtend_info().getDiscount_price());
                            binding.youhuiquan.setText(String.format("%s", result.getResult().getExtend_info().getCoupon_money()));

                            // The validity line is written only when a start time exists; it shows
                            // start and end joined by "~".
                            if (!TextUtils.isEmpty(result.getResult().getExtend_info().getCoupon_start_time())) {
                                binding.youhuiquanShijian.setText("使用期限：" + result.getResult().getExtend_info().getCoupon_start_time() + "~" + result.getResult().getExtend_info().getCoupon_end_time());
                            }
                            // These two URLs are stored for onClick: the coupon link drives buy
                            // and claim, and the user-center link drives the member page branch of
                            // top1.
                            coupon_click_url = result.getResult().getExtend_info().getCoupon_click_url();
                            user_center = result.getResult().getExtend_info().getUser_center_url();
                            binding.jiang.setText(result.getResult().getExtend_info().getFl_commission());
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showToast(ctx, message);
                    dismissDialog();
                }

                @Override
                protected void relogin(String token) {
                    if (!TextUtils.isEmpty(token)) {
                        MyApplication.getInstance().setToken(ctx, token);
                    } else {
                        startActivity(new Intent(ctx, LoginActivity.class));
                    }
                }
            }, MyApplication.getInstance().getToken());
        }


    /**
     * Member page URL from the last response, opened in WebActivity from the top1 branch when the
     * route is not ChannelActivate.
     */
    String user_center;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Share works only after a response with base and extend info has arrived. It uses the
            // same image fallback as the banner: all images, else the cover alone.
            case R.id.left:
                if (productDetailInfo != null && productDetailInfo.getBase_info() != null && productDetailInfo.getExtend_info() != null) {
                    ArrayList<String> arr = new ArrayList<>();
                    if (productDetailInfo.getBase_info() != null && productDetailInfo.getBase_info().getImages() != null && productDetailInfo.getBase_info().getImages().size() > 0) {
                        arr = (ArrayList<String>) productDetailInfo.getBase_info().getImages();
                    } else {
                        arr.add(productDetailInfo.getBase_info().getCover_image());
                    }

                    MobclickAgent.onEvent(this, "share");
                    // Numeric fields are turned into String extras by appending "", so the
                    // receiver reads every value here with getStringExtra except the image list.
                    startActivity(new Intent(ctx, ShareActivity.class).putExtra("activityId", productDetailInfo.getExtend_info().getActivity_id()).putExtra("itemId", productDetailInfo.getBase_info().getItem_id() + "").putExtra("amount", productDetailInfo.getExtend_info().getCoupon_money() + "").putExtra("title", productDetailInfo.getExtend_info().getContent()).putStringArrayListExtra("imgs", arr).putExtra("content", productDetailInfo.getExtend_info().getComment()));
                }

                break;
            // Buy and claim share one path: both need a coupon URL and open it with
            // OpenType.Native. The trade result is only logged, and nothing on screen changes.
            case R.id.right:
            case R.id.lingqu:
                if (TextUtils.isEmpty(coupon_click_url)) {
                    ToastUtils.showToast(ctx, "链接地址不存在");
                    return;
                }
                MobclickAgent.onEvent(this, "buy");
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                Map<String, String> exParams = new HashMap<String, String>();
                // The same two extra parameters go into every AlibcTrade.show call in this class.
                exParams.put("isv_code", "appisvcode");
                exParams.put("alibaba", "阿里巴巴");
                AlibcTrade.show(ProductActivity.this, new AlibcPage(coupon_click_url), alibcShowParams
                        , null, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                //交易成功
                                Log.i("api", tradeResult.toString());

                            }


                            @Override
                            public void onFailure(int code, String msg) {
                                //交易失败
                                Log.i("api", msg);
                            }
                        });
                break;
            case R.id.back:
                finish();
                break;
            // Without a token the user is sent to login. With one, the banner acts only once a
            // response with a level_up_target exists.
            case R.id.top1:
                if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    startActivity(new Intent(ctx, LoginActivity.class));
                } else {
                    if (productDetailInfo != null && productDetailInfo.getExtend_info().getLevel_up_target() != null) {
                        // Route "ChannelActivate" means Taobao authorization: Alibc login first,
                        // then the authorization page; any other route opens the member web page
                        // when user_center is set.
                        if (productDetailInfo.getExtend_info().getLevel_up_target().getRouteName().equals("ChannelActivate")) {
                            MobclickAgent.onEvent(this, "taobao_oauth");
                            AlibcLogin alibcLogin = AlibcLogin.getInstance();
                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int loginResult) {
                                    // The authorization page opens as H5, unlike the native open
                                    // type used for buying.
                                    AlibcShowParams alibcShowParams1 = new AlibcShowParams(OpenType.H5, false);
                                    Map<String, String> exParams = new HashMap<String, String>();
                                    exParams.put("isv_code", "appisvcode");
                                    exParams.put("alibaba", "阿里巴巴");
                                    AlibcTrade.show(ProductActivity.this, new AlibcPage(productDetailInfo.getExtend_info().getTb_oauth_url()), alibcShowParams1
                                            , null, exParams, new AlibcTradeCallback() {
                                                @Override
                                                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                                    //交易成功
                                                    getProduct(2);
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    //交易失败
                                                    ToastUtils.showToast(ctx.getApplicationContext(), "授权失败，请重新授权");
                                                }
                                            });
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // A failed login and a failed authorization page show the same
                                    // "authorization failed, please authorize again" toast, using
                                    // the application context.
                                    ToastUtils.showToast(ctx.getApplicationContext(), "授权失败，请重新授权");
                                }
                            });
                        } else {
                            if (!TextUtils.isEmpty(user_center)) {
                                startActivity(new Intent(ctx, WebActivity.class).putExtra("url", user_center).putExtra("title", "会员信息"));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The first resume fetches with the loading dialog. Later resumes, for example after
        // coming back from login, share or the web page, refetch without it, so the data is always
        // refreshed.
        if (first == 1) {
            getProduct(1);
            first = 2;
        } else {
            getProduct(2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwards every activity result to the auth SDK's CallbackContext so that the Taobao
        // login started from top1 can deliver its result.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the Alibc trade SDK before the activity is torn down.
        AlibcTradeSDK.destory();
        super.onDestroy();
    }

    private AuthorizationDialog mDialog;

    /**
     * Loads the Taobao authorization URL inside a WebView that is added to myviewgroup, instead of
     * a separate page. It reads productDetailInfo's extend info directly, so it needs a completed
     * fetch first, and a successful authorization refetches silently.
     */
    public void author() {

        AlibcShowParams alibcShowParams1 = new AlibcShowParams(OpenType.Auto, false);
        Map<String, String> exParams = new HashMap<String, String>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
        // JavaScript is enabled and the view fills its parent; the width and height are logged
        // straight after addView, before any layout pass has run.
        final WebView view = new WebView(this);
        view.getSettings().setJavaScriptEnabled(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.myviewgroup.addView(view);
        Log.e("请求宽高", "" + view.getWidth());
        Log.e("请求宽高", "" + view.getHeight());
        // Only logs the URL at page start and finish, then keeps the default behaviour.
        WebViewClient viewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("请求的网址1:", url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("请求的网址2:", url);
                super.onPageFinished(view, url);
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
        };

        // The same client objects are set on the WebView and passed to AlibcTrade.show, so the SDK
        // drives the page through them.
        view.setWebViewClient(viewClient);
        view.setWebChromeClient(webChromeClient);
        AlibcTrade.show(this, view, viewClient, webChromeClient, new AlibcPage(productDetailInfo.getExtend_info().getTb_oauth_url()), alibcShowParams1
                , null, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        //交易成功
                        getProduct(2);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //交易失败
                        ToastUtils.showToast(ctx.getApplicationContext(), "授权失败，请重新授权");
                    }
                });

    }
}
