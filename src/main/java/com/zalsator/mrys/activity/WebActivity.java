/*
 * Hosts an in-app browser: it loads the URL passed in the intent, exposes a JavaScript bridge
 * named Android to page scripts, and watches each navigation for shop product links. When a
 * product link is seen its URL is kept, a bottom bar offers a coupon-check button, and pressing it
 * fetches product details from the API; the reply fills productDetailInfo, which the share and buy
 * buttons then read. The page URL recorded in onPageStarted is what the bridge checks before
 * giving the login token to a script. Back presses step through the web history before closing.
 */
package com.zalsator.mrys.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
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
import com.zalsator.mrys.databinding.ActivityWebBinding;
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

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Intent extra keys; onCreate reads the literals "url" and "title", which equal these values,
     * so callers may use either form.
     */
    public static final String URL = "url";
    public static final String TITILE = "title";
    String url = null;
    /**
     * Last product link seen in shouldOverrideUrlLoading; getProduct sends it as the "url" request
     * parameter.
     */
    String productUrl = null;
    String title = "";
    boolean needReload = false;
    /**
     * Volatile because onPageStarted writes it on the UI thread while getParam, a JavaScript
     * bridge method, reads it on the WebView's bridge thread.
     */
    volatile String pageUrl = null;
    /**
     * Stays null until getProduct succeeds; the share button checks for null before reading it.
     */
    ProductDetailInfo productDetailInfo;


    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_web;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        WebSettings webSettings = binding.web.getSettings();
        // JavaScript has to be on for page scripts to reach the Android bridge registered next.
        webSettings.setJavaScriptEnabled(true);

        binding.web.addJavascriptInterface(new JavaScriptObject(this), "Android");
        String userAgent = webSettings.getUserAgentString();
        binding.web.getSettings().setUserAgentString(userAgent);
        binding.web.getSettings().setDomStorageEnabled(true);

        // Application caches.
        binding.web.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // The application cache is capped at 8 × 1024 × 1024 = 8,388,608 bytes and kept under the
        // app's private cache directory.
        String appCachePath = ctx.getCacheDir().getAbsolutePath();
        binding.web.getSettings().setAppCachePath(appCachePath);
        binding.web.getSettings().setAllowFileAccess(true);
        binding.web.getSettings().setAppCacheEnabled(true);
        // 隐藏滚动条
        binding.web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setHorizontalScrollbarOverlay(true);

        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded as loading begins, so a token request from a script is judged against
                // the page currently loading.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the loading dialog that getProduct opens, and makes the web view visible
                // once a page has finished.
                dismissDialog();
                binding.web.setVisibility(View.VISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the dialer, and returning true stops the WebView from trying to
                // load them itself.
                if (url.startsWith("tel:")) {
                    Intent Dialnumber = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    ctx.startActivity(Dialnumber);
                    return true;
                } else {
                    Log.e("地址", url);
                    // A product link shows the bottom bar in its first state, with only the coupon
                    // button; any other link hides the bar. Returning the default result lets the
                    // WebView load the link normally. For example, item.taobao.com/item.htm?id=1
                    // shows the bar.
                    if (isProductUrl(url)) {
                        productUrl = url;
                        binding.webBottomView.setVisibility(View.VISIBLE);
                        binding.webChaquan.setVisibility(View.VISIBLE);
                        binding.webShuangButton.setVisibility(View.GONE);
                    } else {
                        binding.webBottomView.setVisibility(View.GONE);
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        binding.web.setWebChromeClient(new WebChromeClient() {//处理JavaScript的对话框、网站图标、网站title、加载进度等
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        if (title != null) {
            binding.wevHeadView.setTitle(title);
        }
        if (url != null) {
            binding.web.loadUrl(url);
        }
        // The header back button steps back in web history while there is any, and only closes the
        // screen at the first page.
        binding.wevHeadView.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.web.canGoBack()) {
                    binding.web.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();
                }
            }
        });

        // Only the report screen gets a right-hand "明细" action, which opens the account-flows page
        // in a new WebActivity.
        if ("我的报表".equals(title)) {
            binding.wevHeadView.setFuncRightListener("明细", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ctx, WebActivity.class).
                            putExtra(WebActivity.URL, Url.H5_ACCOUNT_FLOWS).
                            putExtra(WebActivity.TITILE, "明细"));
                }
            });
        }

        binding.webChaquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches details for productUrl; on success the coupon button is swapped for the
                // share and buy pair.
                getProduct();
            }
        });
        binding.webShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productDetailInfo != null && productDetailInfo.getBase_info() != null) {
                    //分享
                    ArrayList<String> arr = new ArrayList<>();
                    // Uses the product's image list when it has entries, otherwise a one-item list
                    // with the cover image, so ShareActivity always gets at least one entry.
                    if (productDetailInfo.getBase_info() != null && productDetailInfo.getBase_info().getImages() != null && productDetailInfo.getBase_info().getImages().size() > 0) {
                        arr = (ArrayList<String>) productDetailInfo.getBase_info().getImages();
                    } else {
                        arr.add(productDetailInfo.getBase_info().getCover_image());
                    }
                    MobclickAgent.onEvent(WebActivity.this, "share");
                    // Passes the product's activity id, item id, price, text and comment to the
                    // share screen; numbers are sent as strings by appending "".
                    startActivity(new Intent(ctx, ShareActivity.class).
                            putExtra("activityId", productDetailInfo.getExtend_info().getActivity_id()).
                            putExtra("itemId", productDetailInfo.getBase_info().getItem_id() + ""). //商品id
                            putExtra("amount", productDetailInfo.getBase_info().getPrice() + ""). //商品价格
                            putExtra("title", productDetailInfo.getExtend_info().getContent()).
                            putStringArrayListExtra("imgs", arr). //商品图片
                            putExtra("content", productDetailInfo.getExtend_info().getComment()));

                }
            }
        });
        binding.webBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no coupon link the buy button only shows a toast; otherwise the link opens
                // through the Alibc trade page, whose callbacks just log the result.
                if (TextUtils.isEmpty(productDetailInfo.getExtend_info().getCoupon_click_url())) {
                    ToastUtils.showToast(ctx, "链接地址不存在");
                } else {
                    MobclickAgent.onEvent(WebActivity.this, "buy");
                    // OpenType.Native asks the trade SDK to open the page in its native view
                    // rather than a web page.
                    AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                    Map<String, String> exParams = new HashMap<>();
                    exParams.put("isv_code", "appisvcode");
                    exParams.put("alibaba", "阿里巴巴");
                    AlibcTrade.show(WebActivity.this, new AlibcPage(productDetailInfo.getExtend_info().getCoupon_click_url()), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                            Log.i("api", tradeResult.toString());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            Log.i("api", msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a loading dialog, then requests Url.DETAIL with the stored product link and the
     * current token. Both success and error close the dialog; a null reply or empty result leaves
     * the bar and productDetailInfo unchanged.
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
                    // The buy label says "领券购买" only when a coupon link exists; the share label
                    // has the commission text appended when one is present.
                    if (TextUtils.isEmpty(result.getResult().getExtend_info().getCoupon_click_url())) {
                        binding.webBuy.setText("购买");
                    } else {
                        binding.webBuy.setText("领券购买");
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

    class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }

        @JavascriptInterface
        public void showPic(String pics) {

        }

        @JavascriptInterface
        public String getParam(String key) {
            // Only the "token" key is answered, and only while pageUrl has the same scheme, host
            // and port as Url.WEB_SERVER; every other key or page gets null.
            if ("token".equals(key)) {
                if (!isWebServerPage(pageUrl)) {
                    return null;
                }
                return MyApplication.getInstance().getToken();
            } else
                return null;
        }

        @JavascriptInterface
        public void showProduct(String id, String activityId) {
            // Opens the native product screen for the id and activity id given by the page script.
            startActivity(new Intent(ctx, ProductActivity.class).
                    putExtra("id", id).
                    putExtra("activityId", activityId));
        }

        @JavascriptInterface
        public void shareImg(String img) {
            // An empty image address shows an error toast; otherwise the image is shared with
            // itself as thumbnail through the share panel, which needs ctx to be an Activity.
            if (TextUtils.isEmpty(img)) {
                ToastUtils.showToast(ctx, "分享信息有误");
            } else {
                UMImage image = new UMImage(ctx, img);
                image.setThumb(new UMImage(ctx, img));
                new ShareAction((Activity) ctx)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .open();
            }
        }

        @JavascriptInterface
        public void shareUrl(String title, String content, String imgUrl, String url) {
            // Only the target URL is required; title, description and thumbnail image are passed
            // through as the script gave them.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToast(ctx, "分享信息有误");
            } else {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setDescription(content);
                web.setThumb(new UMImage(ctx, imgUrl));
                new ShareAction((Activity) ctx).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN).open();
            }
        }

        @JavascriptInterface
        public void back() {
            // Lets a page script close this screen.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads at most once per request: the flag is cleared right after the reload.
        if (needReload && binding.web != null) {
            binding.web.reload();
            needReload = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by stepping back in history, or closing at the first page; other
        // keys go to the default handling. Returning true marks the event handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.web.canGoBack()) {
            binding.web.goBack(); // goBack()表示返回WebView的上一页面
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * 是否是本应用的网页服务器（WEB_SERVER）上的页面，只有这些页面能取到token
     */
    static boolean isWebServerPage(String currentUrl) {
        if (currentUrl == null) {
            return false;
        }
        Uri server = Uri.parse(Url.WEB_SERVER);
        Uri current = Uri.parse(currentUrl);
        return server.getHost() != null
                && server.getHost().equalsIgnoreCase(current.getHost())
                && server.getScheme() != null
                && server.getScheme().equalsIgnoreCase(current.getScheme())
                && server.getPort() == current.getPort();
    }

    /**
     * 匹配是否是淘宝、天猫等商品URL
     */
    public static boolean isProductUrl(String url) {
        String tmPattern = ".*(\\.taobao\\.|\\.tmall\\.|\\.liangxinyao\\.).*(\\?|\\&)(id|itemId)=.*";
        Pattern p = Pattern.compile(tmPattern);
        Matcher m = p.matcher(url);
        return m.matches();
    }
}
