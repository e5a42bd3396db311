/*
 * Shows a shopping page inside a WebView through the Alibaba trade SDK; when a page whose URL
 * looks like a product page finishes loading, it offers a bar that fetches that product's details
 * from the app's API and then lets the user share or buy it. onResume loads the start URL from the
 * intent into the WebView. The WebViewClient tracks the current address in pageUrl and the last
 * product address in productUrl. getProduct fills productDetailInfo, which the share and buy
 * buttons then read. Page scripts call back into the activity through the JavaScriptObject bridge,
 * registered under the name "Android".
 */
package com.zalsator.mrys.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.product.ProductDetailInfo;
import com.zalsator.mrys.databinding.ActivityAliWebBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class AliWebActivity extends BaseActivity<ActivityAliWebBinding> {
    /**
     * Intent extra keys read in onCreate: TITILE gives the header text and URL gives the start
     * page that onResume opens.
     */
    public static final String TITILE = "title";
    public static final String URL = "url";
    /**
     * Stays null until getProduct succeeds; the share button checks for this, and the buy button
     * is only shown after a successful fetch.
     */
    ProductDetailInfo productDetailInfo;

    String title = "";
    String url = null;
    /**
     * Set in onPageFinished to the last loaded URL that isProductUrl accepted; getProduct sends it
     * as the "url" parameter.
     */
    String productUrl = null;
    /**
     * It is volatile because it is written on the UI thread (onResume, onPageStarted) and read in
     * getParam, which the WebView calls on its own bridge thread.
     */
    volatile String pageUrl = null;

    @Override
    protected void setContentLayout() {
        this.layoutId = R.layout.activity_ali_web;
    }

    @Override
    protected void onCreate() {
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITILE);


        if (title != null) {
            binding.aliWebHead.setTitle(title);
        }

        // The same settings object is used for the calls below that go through
        // binding.web.getSettings().
        final WebSettings webSettings = binding.web.getSettings();

        webSettings.setJavaScriptEnabled(true);

        binding.aliWebHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Exposes the JavaScriptObject methods marked @JavascriptInterface to page scripts as the
        // global object "Android".
        binding.web.addJavascriptInterface(new JavaScriptObject(this), "Android");
        String ua = webSettings.getUserAgentString();
        binding.web.getSettings().setUserAgentString(ua);//设置userAgent
        binding.web.getSettings().setDomStorageEnabled(true);//设置适子应用可以使用localStorage
        binding.web.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);//设置缓存

        String cacheDirPath = ctx.getCacheDir().getAbsolutePath();
        binding.web.getSettings().setAppCachePath(cacheDirPath);//设置缓存路径
        binding.web.getSettings().setAllowFileAccess(true);//设置可以访问文件
        binding.web.getSettings().setAppCacheEnabled(true);//设置出否缓存


        binding.web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
//      去掉滚动条
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setHorizontalScrollbarOverlay(true);

        // These same two client instances are also passed to AlibcTrade.show in onResume, so page
        // events keep reaching them after the SDK loads the page.
        binding.web.setWebViewClient(viewClient);
        binding.web.setWebChromeClient(webChromeClient);


        // Shown by onPageFinished on product pages; a tap fetches details for productUrl.
        binding.webChaquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProduct();
            }
        });

        binding.webShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no image list, the share screen gets a one-element list holding
                // the cover image.
                if (productDetailInfo != null && productDetailInfo.getBase_info() != null) {
                    ArrayList<String> arr = new ArrayList<>();
                    if (productDetailInfo.getBase_info() != null &&
                            productDetailInfo.getBase_info().getImages() != null &&
                            productDetailInfo.getBase_info().getImages().size() > 0) {
                        // The cast only holds if getImages returns an ArrayList.
                        arr = (ArrayList<String>) productDetailInfo.getBase_info().getImages();
                    } else {
                        arr.add(productDetailInfo.getBase_info().getCover_image());
                    }
                    MobclickAgent.onEvent(AliWebActivity.this, "share");
                    startActivity(new Intent(ctx, ShareActivity.class)
                            .putExtra("activityId", productDetailInfo.getExtend_info().getActivity_id())
                            .putExtra("itemId", "" + productDetailInfo.getBase_info().getItem_id())
                            .putExtra("amount", "" + productDetailInfo.getBase_info().getPrice())
                            .putExtra("title", productDetailInfo.getExtend_info().getContent())
                            .putStringArrayListExtra("imgs", arr)
                            .putExtra("content", productDetailInfo.getExtend_info().getComment()));
                }
            }
        });
        binding.webBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty coupon link only shows a toast; otherwise the link is opened with
                // OpenType.Native, and the result is only logged.
                if (TextUtils.isEmpty(productDetailInfo.getExtend_info().getCoupon_click_url())) {
                    ToastUtils.showToast(ctx, "链接地址不存在");
                } else {
                    MobclickAgent.onEvent(AliWebActivity.this, "buy");
                    AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                    Map<String, String> exParams = new HashMap<>();
                    exParams.put("isv_code", "appisvcode");
                    exParams.put("alibaba", "阿里巴巴");
                    AlibcTrade.show(AliWebActivity.this, new AlibcPage(productDetailInfo.getExtend_info().getCoupon_click_url()), alibcShowParams, null, exParams, new

                            AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    Log.i("api", alibcTradeResult.toString());
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    Log.i("api", s);
                                }
                            });
                }
            }
        });
    }
    /**
     * Shows the progress dialog, then asks Url.DETAIL about productUrl with the stored token. On
     * success it swaps the bottom bar from the single fetch button to the share/buy pair and sets
     * their labels. For example, a coupon_money of 5 appends 5 to the coupon label, while 0 or an
     * empty coupon link gives the plain buy label. An empty fl_commission leaves the share label
     * bare.
     */
    private void getProduct() {
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        map.put("url", productUrl);
        ApiManager.Get(Url.DETAIL, map, new MyCallBack<CommonBeanBase<ProductDetailInfo>>() {
            @Override
            public void onSuccess(CommonBeanBase<ProductDetailInfo> result) {
                dismissDialog();
                if (result != null && result.getResult() != null) {
                    productDetailInfo = result.getResult();
                    binding.webBottomView.setVisibility(View.VISIBLE);
                    binding.webChaquan.setVisibility(View.GONE);
                    binding.webShuangButton.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(result.getResult().getExtend_info().getCoupon_click_url())) {
                        binding.webBuy.setText("立即购买");
                    } else {
                        if(productDetailInfo.getExtend_info().getCoupon_money()==0){
                            binding.webBuy.setText("立即购买");
                        }else {
                            binding.webBuy.setText("领券省" + productDetailInfo.getExtend_info().getCoupon_money());
                        }
                    }
                    if (TextUtils.isEmpty(result.getResult().getExtend_info().getFl_commission())) {
                        binding.webShare.setText("分享");
                    } else {
                        binding.webShare.setText("分享" + result.getResult().getExtend_info().getFl_commission());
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
    @Override
    protected void onResume() {
        super.onResume();
        // needReload is cleared only after a reload has actually been issued.
        if (needReload) {
            if (binding.web != null) {
                binding.web.reload();
                needReload = false;
            }
        }
        // The start page is shown at the first resume only; later resumes keep the page navigated to.
        if (binding.web.getUrl() != null) {
            return;
        }
        AlibcShowParams alibcShowParams1 = new AlibcShowParams(OpenType.H5, false);

        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");

        // pageUrl is set before the SDK loads the page, so getParam judges the start URL even
        // before onPageStarted fires.
        pageUrl = url;
        // Opens the page with OpenType.H5 inside binding.web rather than in a separate screen;
        // failure only shows a toast.
        AlibcTrade.show(this, binding.web, viewClient, webChromeClient, new AlibcPage(url), alibcShowParams1, null, exParams, new

                AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.showToast(ctx.getApplicationContext(), "授权失败，请重新授权");
                    }
                });

    }

    WebViewClient viewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("请求的网址1:", url);
            // Runs before the page's scripts, so getParam checks the address of the page now
            // loading.
            pageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e("请求的网址2:", url);
            // A product page shows the bottom bar with only the fetch button; any other page hides
            // the whole bar, which discards the buttons shown for the previous product.
            if (isProductUrl(url)) {
                productUrl=url;
                binding.webBottomView.setVisibility(View.VISIBLE);
                binding.webChaquan.setVisibility(View.VISIBLE);
                binding.webShuangButton.setVisibility(View.GONE);
            }else {
                binding.webBottomView.setVisibility(View.GONE);
            }

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.e("请求的网址3:",request.getUrl().getPath());
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    WebChromeClient webChromeClient = new WebChromeClient() {
    };
    boolean needReload = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.web.canGoBack()) {
            binding.web.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }

        @JavascriptInterface
        public void showPic(final String pics) {

        }

        @JavascriptInterface
        public String getParam(String key) {
            if ("token".equals(key)) {
                if (!WebActivity.isWebServerPage(pageUrl)) {
                    return null;
                }
                return MyApplication.getInstance().getToken();
            }
            return null;
        }

        @JavascriptInterface
        public void showProduct(String id, String activityId) {
            startActivity(new Intent(ctx, ProductActivity.class)
                    .putExtra("id", id)
                    .putExtra("activityId", activityId));
        }

        @JavascriptInterface
        public void shareImg(String img) {
            if (TextUtils.isEmpty(img)) {
                ToastUtils.showToast(ctx, "分享信息有误");
            } else {
                UMImage umImage = new UMImage(ctx, img);
                umImage.setThumb(new UMImage(ctx, img));
                new ShareAction((Activity) ctx).withMedia(umImage).setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).open();
            }
        }

        @JavascriptInterface
        public void shareUrl(String title, String content, String imgUrl, String url) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToast(ctx, "分享信息有误");
            } else {
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle(title);//标题
                umWeb.setDescription(content);//描述
                umWeb.setThumb(new UMImage(ctx, imgUrl));
                new ShareAction((Activity) ctx).withMedia(umWeb).setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).open();
            }
        }
        @JavascriptInterface
        public void back() {
           finish();
        }
    }
    public static boolean isProductUrl(String s) {
        Pattern p = Pattern.compile(".*(\\.taobao\\.|\\.tmall\\.|\\.liangxinyao\\.).*(\\?|\\&)(id|itemId)=.*");
        Matcher m = p.matcher(s);
        return m.matches();
    }
    @Override
    protected void onDestroy() {
//        关闭各种SDK
        AlibcTradeSDK.destory();
        super.onDestroy();
    }
}
