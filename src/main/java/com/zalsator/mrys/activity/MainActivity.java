/*
 * Hosts the app's four bottom tabs, each backed by a fragment that is created on first selection
 * and afterwards only hidden and shown inside one container. onCreate wires the tab buttons, shows
 * the home tab, binds push tags when a token exists and asks the server whether a newer build is
 * available. On each resume except the one that first stores the isDaKai flag, clipboard text is
 * sent to the server and the answer is shown in a bottom popup that leads either to a product page
 * or to a search. A local broadcast with the GO_HOME action, and a tap on the last tab without a
 * token, both switch back to the home tab.
 */
package com.zalsator.mrys.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.MyCallBack;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Version;
import com.zalsator.mrys.bean.tkl.TklBean;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.dialog.ClearDialog;
import com.zalsator.mrys.dialog.TklWindow;
import com.zalsator.mrys.fragment.CJRKFragment;
import com.zalsator.mrys.fragment.HomeFragment;
import com.zalsator.mrys.fragment.NewFXFragment;
import com.zalsator.mrys.fragment.NewMineFragment;
import com.zalsator.mrys.utils.LoginPreference;
import com.zalsator.mrys.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.utils.ToastUtils;

public class MainActivity extends BaseActivity {
    /**
     * 首页
     */
    private RadioButton homeButton;
    /**
     * Second tab button; update treats it as index 1 and selectStyle pairs it with shFragment.
     */
    private RadioButton guanli;
    /**
     * 市场
     */
    private RadioButton marketButton;
    /**
     * 个人中心
     */
    private RadioButton personButton;
    /**
     * Each tab fragment stays null until its tab is first selected; selectStyle adds it once and
     * later only shows it, so the null check decides between add and show, and goneFragment skips
     * the ones still null.
     */
    private HomeFragment homeFragment;
    private CJRKFragment shFragment;
    private NewFXFragment fxFragment;
    /**
     * 我的
     */
    private NewMineFragment mineFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press is far more than 2000 ms later and always shows the hint.
     */
    private long exitTime;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_main;
    }

    /**
     * Local broadcast action this activity listens for to switch to the home tab; it is also used
     * as the extra name when the login screen is opened from the last tab.
     */
    public static final String GO_HOME = "go_home";

    @Override
    protected void onCreate() {
        initView();
        initOnclick();
        // Shows the home tab before any click, so homeFragment is added here on first creation
        // without a preceding goneFragment, since nothing is added yet.
        selectStyle(R.id.tab_home);
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            // Push tags are bound only when a token is already stored; onClick repeats this on
            // every tab tap.
            bind();
        }
        checkVersion();
    }

    private void initView() {
        homeButton = findViewById(R.id.tab_home);
        guanli = findViewById(R.id.tab_guanli);
        marketButton = findViewById(R.id.tab_rexiaoyiqi);
        personButton = findViewById(R.id.tab_gerenzhongxin);
        // Registered here and unregistered in onDestroy, so the receiver is active for the
        // lifetime of the activity.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(
                broadcastReceiver, new IntentFilter(GO_HOME));
        verifyStoragePermissions();
    }

    @Override
    public void verifyStoragePermissions() {
    }


    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // performClick runs onClick(View) for the home button, which recolours the tabs, hides
            // all created fragments and shows or adds the home one.
            homeButton.performClick();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(
                broadcastReceiver
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // isDaKai reads as true when absent, so the first resume only stores false and skips the
        // clipboard check; every later resume reads the clipboard and passes it to handle.
        SharedPreferences isFirst = getSharedPreferences("isFirst", MODE_PRIVATE);
        boolean isDaKai = isFirst.getBoolean("isDaKai", true);
        if (!isDaKai) {
            String content = Utils.getCopy(ctx);
            handle(content);
        } else {
            // commit writes synchronously, so the flag is already false when the next resume reads
            // it.
            isFirst.edit().putBoolean("isDaKai", false).commit();
        }
    }

    /**
     * The clipboard popup currently open, or null; both dismiss listeners reset it to null, so a
     * new popup is built only when none exists and an existing one is reused for the
     * showAtLocation call.
     */
    TklWindow tklWindow;

    /**
     * Sends non-empty clipboard text to the server as "tkl". On success the popup shows the
     * returned title and picture, and its confirm button opens ProductActivity with the returned
     * item id; on error it shows the raw text with no picture, and confirm opens SearchActivity
     * with that text as "key". Empty or null text makes no request.
     */
    private void handle(final String content) {
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> map = new HashMap<>();
            map.put("tkl", content);
            ApiManager.Post(Url.QUERY_TKL, map, new MyCallBack<CommonBeanBase<TklBean>>() {
                @Override
                public void onSuccess(final CommonBeanBase<TklBean> result) {
                    // The click listener captures this result, so a reused popup keeps the item
                    // from the call that created it, not from a later one.
                    if (tklWindow == null) {
                        tklWindow = new TklWindow(MainActivity.this, result.getResult().getTitle(), result.getResult().getPic(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.sure:
                                        tklWindow.dismiss();
                                        startActivity(new Intent(ctx, ProductActivity.class).putExtra("id", result.getResult().getItem_id()));
                                        break;
                                }
                            }
                        });
                        tklWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tklWindow = null;
                            }
                        });
                    }
                    tklWindow.showAtLocation(homeButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

                @Override
                public void onError(String message, String status) {
                    // Mirrors onSuccess, but the clipboard text itself becomes the popup title and
                    // the confirm action searches for it.
                    if (tklWindow == null) {
                        tklWindow = new TklWindow(MainActivity.this, content, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.sure:
                                        tklWindow.dismiss();
                                        startActivity(new Intent(ctx, SearchActivity.class).putExtra("key", content));
                                        break;
                                }
                            }
                        });
                        tklWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                tklWindow = null;
                            }
                        });
                    }
                    tklWindow.showAtLocation(homeButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }, MyApplication.getInstance().getToken());
        }
    }

    /**
     * 底部按钮点击事件
     */
    private void initOnclick() {
        homeButton.setOnClickListener(this);
        guanli.setOnClickListener(this);
        marketButton.setOnClickListener(this);
        personButton.setOnClickListener(this);
    }

    /**
     * Switches to the home tab directly: recolours the buttons, hides every created fragment, then
     * shows or adds homeFragment, without the push binding that onClick(View) performs.
     */
    public void onClick() {
        update(0);
        goneFragment();
        selectStyle(R.id.tab_home);
    }

    @Override
    public void onClick(View view) {
        // Every tab tap re-binds push tags when a token exists, so the tags follow changes in the
        // user's type between taps.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            bind();
        }
        switch (view.getId()) {
            case R.id.tab_home:
                update(0);
                break;
            case R.id.tab_guanli:
                update(1);
                break;
            case R.id.tab_rexiaoyiqi:
                update(2);
                break;
            case R.id.tab_gerenzhongxin:
                // Without a token the last tab is never shown: the home button is clicked instead
                // and LoginActivity is started with the GO_HOME extra. The early return skips the
                // hide and show below, because the nested click has already done them for the home
                // tab.
                if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    homeButton.performClick();
                    startActivity(new Intent(ctx, LoginActivity.class).putExtra(GO_HOME, "home"));
                    return;
                }
                update(3);
                break;
        }
        // Hiding every created fragment first and then showing one leaves only the chosen tab
        // visible; the two run as separate transactions in this order.
        goneFragment();
        selectStyle(view.getId());
    }


    /**
     * 底部选中变色
     */
    private void update(int index) {
        // Resets all four buttons to the unselected colour, then highlights the one matching index
        // 0 to 3; any other index leaves no button highlighted.
        homeButton.setTextColor(Color.parseColor("#323232"));
        guanli.setTextColor(Color.parseColor("#323232"));
        marketButton.setTextColor(Color.parseColor("#323232"));
        personButton.setTextColor(Color.parseColor("#323232"));
        if (index == 0) {
            homeButton.setTextColor(Color.parseColor("#FA2156"));
        } else if (index == 1) {
            guanli.setTextColor(Color.parseColor("#FA2156"));
        } else if (index == 2) {
            marketButton.setTextColor(Color.parseColor("#FA2156"));
        } else if (index == 3) {
            personButton.setTextColor(Color.parseColor("#FA2156"));
        }
    }

    /**
     * Fetches user info and hands Utils.bindPush the previous user type, the new one and the user
     * id. The old tag comes from the stored login user and stays the empty string when no user is
     * stored or its type is 0; for example a stored type 2 and a fetched type 3 give oldTag "2"
     * and newTag "3".
     */
    private void bind() {
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            Map<String, String> map = new HashMap<>();
            ApiManager.Get(Url.USERINFO, map, new MyCallBack<CommonBeanBase<UserBean>>() {

                @Override
                public void onSuccess(CommonBeanBase<UserBean> result) {
                    if (result != null && result.getResult() != null) {
                        int newTag = result.getResult().getType();
                        String oldTag = "";
                        if (LoginPreference.getInstance(ctx).getLoginUserInfo() != null && LoginPreference.getInstance(ctx).getLoginUserInfo().getType() != 0) {
                            oldTag = LoginPreference.getInstance(ctx).getLoginUserInfo().getType() + "";
                        }
                        Log.e("API", "TAG INFO ==> " + oldTag + ";" + newTag + ";userId:" + result.getResult().getId());
                        Utils.bindPush(ctx, oldTag, newTag + "", result.getResult().getId() + "");
                    }
                }

                @Override
                public void onError(String message) {
                    Log.e("API", "TAG SET FAILED");
                }
            }, MyApplication.getInstance().getToken());
        }
    }

    /**
     * Adds or shows the fragment for the given button id in one transaction and highlights its
     * button; an unknown id commits an empty transaction. It hides nothing, so callers run
     * goneFragment before it.
     */
    private void selectStyle(int ID) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (ID) {
            case R.id.tab_home:
                update(0);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                break;
            case R.id.tab_guanli:
                update(1);
                if (shFragment == null) {
                    shFragment = new CJRKFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, shFragment);
                } else {
                    ft.show(shFragment);
                }
                break;
            case R.id.tab_rexiaoyiqi:
                update(2);
                if (fxFragment == null) {
                    fxFragment = new NewFXFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, fxFragment);
                } else {
                    ft.show(fxFragment);
                }
                break;
            case R.id.tab_gerenzhongxin:
                update(3);
                if (mineFragment == null) {
                    mineFragment = new NewMineFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, such as from the broadcast receiver, at the cost that such a change may not
        // survive a restore.
        ft.commitAllowingStateLoss();
    }


    public void goneFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (shFragment != null) {
            ft.hide(shFragment);
        }
        if (fxFragment != null) {
            ft.hide(fxFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 连按两次返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the last hint shows the hint again and restarts the
            // window; a press within 2000 ms exits the app and consumes the key. For example
            // presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms give two
            // hints.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showToast(ctx, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exit();
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Posts phone type "1" and the current version string. When the result needs an update, a
     * confirm dialog offers to open the download URL in a browser; otherwise a toast reports no
     * new version. relogin stores a refreshed token, or opens the login screen when the token is
     * empty.
     */
    private void checkVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone_type", "1");
        map.put("version", Utils.getVersion());
        ApiManager.Post(Url.CHECK_VERSION, map,
                new uwant.com.mylibrary.request.MyCallBack<CommonBeanBase<Version>>() {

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

                    @Override
                    public void onSuccess(final CommonBeanBase<Version> result) {
                        dismissDialog();
                        if (result != null && result.getResult() != null) {
                            if (result.getResult().isNeed_update()) {
                                new ClearDialog(ctx, "下载最新版本？", "提示", new ClearDialog.IsConfirm() {
                                    @Override
                                    public void isConfirm(boolean isConfirm) {
                                        if (isConfirm) {
                                            openBrowser(ctx, result.getResult().getDownload_url());
                                        }
                                    }
                                }).showAtLocation(homeButton, Gravity.CENTER, 0, 0);
                            } else {
                                ToastUtils.showToast(ctx, "未检测到新版本");
                            }
                        }
                    }
                }, MyApplication.getInstance().getToken());
    }

    /**
     * Builds a VIEW intent for the URL and, when some activity can handle it, starts it through a
     * chooser; otherwise a toast asks the user to install a browser. The resolved component is
     * only logged.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        //系统默认行为，用浏览器打开的网页
        intent.setAction("android.intent.action.VIEW");
        //创建URI
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {

            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            LogUtil.d("componentName = " + componentName.getClassName());
            //系统默认的选择
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
