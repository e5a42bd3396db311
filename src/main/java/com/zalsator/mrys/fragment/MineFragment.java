/*
 * Shows the signed-in user's name, invite code, avatar, banner and several values from the user
 * record, and sends taps on its tiles to other screens. initView inflates and binds the layout
 * once, fills it through userinfo, and listens for a local UPDATE_USER_INFO broadcast that runs
 * userinfo again; refrush does the same on demand. userinfo keeps the fetched UserBean in a field
 * that the click handlers read later, so the copy and per-user link actions do nothing until one
 * load has succeeded. The version tile posts the installed version name to the server and, if an
 * update is needed, offers to open the download link in a browser.
 */
package com.zalsator.mrys.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.InviteActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.OrderActivity;
import com.zalsator.mrys.activity.PersonDataActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.activity.myreport.MyReportActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Version;
import com.zalsator.mrys.bean.user.SuperUserBean;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.FragmentMeBinding;
import com.zalsator.mrys.dialog.ClearDialog;
import com.zalsator.mrys.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    View rootView;
    FragmentMeBinding fragmentMeBinding;
    /**
     * Null until the first successful userinfo response. onClick checks it before each use. The
     * banner handler reads it only after it has been set.
     */
    UserBean userBean;
    /**
     * Extra key sent to LoginActivity with the value "home" when userinfo finds no token.
     */
    public static final String GO_HOME = "go_home";
    /**
     * Action of the local broadcast that makes this fragment reload the user data through
     * userinfo.
     */
    public static String UPDATE_USER_INFO = "UPDATE_USER_INFO";
    /**
     * Held so that onDestroy can unregister the same receiver instance that initView registered.
     */
    private BroadcastReceiver updateReceiver;

    @Override
    public View initView() {
        // The view is built once and then reused. Returning early also stops the UPDATE_USER_INFO
        // receiver from being registered a second time; onDestroy unregisters it.
        if (rootView != null) return rootView;
        rootView = View.inflate(getActivity(), R.layout.fragment_me, null);
        fragmentMeBinding = DataBindingUtil.bind(rootView);
        // Passes this fragment, the View.OnClickListener whose onClick handles the tile ids, to
        // the binding.
        fragmentMeBinding.setEvents(this);
        // The first fill comes from this direct call. The receiver registered next only covers
        // later reloads.
        userinfo();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                userinfo();
            }
        }, new IntentFilter(UPDATE_USER_INFO));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
        }
    }

    /**
     * Public entry that reruns userinfo, just like an UPDATE_USER_INFO broadcast.
     */
    public void refrush() {
        userinfo();
    }

    /**
     * With no token, it blanks every user field and opens LoginActivity. With a token, it shows
     * the progress dialog and GETs USERINFO with an empty parameter map and the token. Fields
     * whose response values are empty keep whatever an earlier load put there. This applies to the
     * avatar, banner, service, recommender and type text.
     */
    private void userinfo() {
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            fragmentMeBinding.name.setText("");
            fragmentMeBinding.invateCode.setText("邀请码：");
            // Resource id 0 clears the avatar image rather than loading a drawable.
            fragmentMeBinding.real.setImageResource(0);
            fragmentMeBinding.leijishouyi.setText("");
            fragmentMeBinding.jiriyugu.setText("");
            fragmentMeBinding.benyuyugu.setText("");
            fragmentMeBinding.zuoriyugu.setText("");
            fragmentMeBinding.shangyueyugu.setText("");
            // GO_HOME is passed here, but not on the relogin path.
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra(GO_HOME, "home"));
        } else {
            // Both onSuccess and onError call dismissDialog to close this dialog.
            showDialog(null);
            Map<String, String> map = new HashMap<>();
            ApiManager.Get(Url.USERINFO, map, new MyCallBack<CommonBeanBase<SuperUserBean>>() {
                @Override
                public void onSuccess(CommonBeanBase<SuperUserBean> result) {
                    dismissDialog();
                    // If the result, its body or its user is null, the views and userBean keep
                    // their previous contents.
                    if (result != null && result.getResult() != null && result.getResult().getUser() != null) {
                        userBean = result.getResult().getUser();
                        fragmentMeBinding.name.setText(userBean.getName());
                        // With a null recommend code, the text is the label prefix alone and not
                        // the prefix followed by "null".
                        fragmentMeBinding.invateCode.setText("邀请码：" + (userBean.getRecommend_code() == null ? "" : userBean.getRecommend_code()));
                        if (!TextUtils.isEmpty(userBean.getAvatar())) {
                            ImageLoader.getInstance().displayImage(userBean.getAvatar(), fragmentMeBinding.real);
                        }
                        // Concatenating with "" turns each getter's value into text. If an int
                        // reached setText directly, it would be read as a string resource id.
                        fragmentMeBinding.leijishouyi.setText("" + userBean.getTotal_pre_income());
                        fragmentMeBinding.jiriyugu.setText("" + userBean.getToday_pre_income());
                        fragmentMeBinding.benyuyugu.setText("" + userBean.getToday_arrive_manage_amount());
                        fragmentMeBinding.zuoriyugu.setText("" + userBean.getYestoday_pre_income());
                        fragmentMeBinding.shangyueyugu.setText("" + userBean.getLastmonth_pre_income());
                        // With no banner, neither the image nor the click listener is touched, so
                        // a banner from an earlier load stays shown.
                        if (userBean.getBanner() != null) {
                            ImageLoader.getInstance().displayImage(userBean.getBanner().getImg_url(), fragmentMeBinding.image);
                            // The handler reads userBean when clicked, not when set, so after a
                            // refresh it follows the newer banner, and does nothing once a refresh
                            // brings none. It opens WebActivity only when target, params and url
                            // are all present.
                            fragmentMeBinding.image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (userBean.getBanner() != null && userBean.getBanner().getTarget() != null && userBean.getBanner().getTarget().getParams() != null && !TextUtils.isEmpty(userBean.getBanner().getTarget().getParams().getUrl())) {
                                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", userBean.getBanner().getTarget().getParams().getUrl()).putExtra("title", userBean.getBanner().getTarget().getParams().getTitle()));
                                    }
                                }
                            });
                        }
                        // Copied by the kefu tile in onClick as well as displayed here.
                        if (!TextUtils.isEmpty(userBean.getCustomer_service())) {
                            fragmentMeBinding.kftext.setText(userBean.getCustomer_service());
                        }
                        // Copied by the yaoqingren tile in onClick as well as displayed here.
                        if (!TextUtils.isEmpty(userBean.getRecommender())) {
                            fragmentMeBinding.yqrtext.setText(userBean.getRecommender());
                        }
                        if (!TextUtils.isEmpty(userBean.getType_txt())) {
                            fragmentMeBinding.desc.setText(userBean.getType_txt());
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showToast(getContext(), message);
                    dismissDialog();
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
        }
    }


    @Override
    public void onClick(View v) {
        // Each case either opens a screen or copies a string. Cases that need user data first
        // check userBean, so taps before a successful load do nothing.
        switch (v.getId()) {
            case R.id.head:
                startActivity(new Intent(getContext(), PersonDataActivity.class));
                break;
            case R.id.copy:
                // Copies the same invite code shown after the label prefix in invateCode.
                if (userBean!=null && !TextUtils.isEmpty(userBean.getRecommend_code())){
                    Utils.copy(getContext(),userBean.getRecommend_code());
                }
                break;
            case R.id.invite:
                startActivity(new Intent(getContext(), InviteActivity.class));
                break;
            case R.id.sr:
                startActivity(new Intent(getContext(), MyReportActivity.class));
                break;
            case R.id.order:
                // The order and tuandui tiles open the same OrderActivity, differing only in the
                // isTeam extra, "0" here and "1" below.
                startActivity(new Intent(getContext(), OrderActivity.class).putExtra("isTeam", "0"));
                break;
            case R.id.tuandui:
                startActivity(new Intent(getContext(), OrderActivity.class).putExtra("isTeam", "1"));
                break;
            case R.id.mytuandui:
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", Url.MY_TEAM).putExtra("title", "我的团队"));
                break;
            case R.id.user:
                // Only null is checked here, so an empty URL would still open WebActivity.
                if (userBean!=null &&userBean.getUser_center_url()!=null){
                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", userBean.getUser_center_url()).putExtra("title", "会员信息"));
                }
                break;
            case R.id.wodezhanghu:
                if (userBean!=null &&userBean.getNew_user_url()!=null) {
                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", userBean.getNew_user_url()
                    ).putExtra("title", "新人上路"));
                }
                break;
            case R.id.version:
                // When Utils.lacksPermission reports the storage write permission as missing, it
                // shows a toast and makes no request. Otherwise checkVersion runs.
                if (Utils.lacksPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastUtils.showToast(getContext(), "需要开启文件存储权限");
                    break;
                }
                checkVersion();
                break;
            case R.id.kefu:
                if (userBean!=null && !TextUtils.isEmpty(userBean.getCustomer_service()))  Utils.copy(getContext(),userBean.getCustomer_service());
                break;
            case R.id.yaoqingren:
                if (userBean!=null && !TextUtils.isEmpty(userBean.getRecommender()))  Utils.copy(getContext(),userBean.getRecommender());
                break;
        }
    }

    /**
     * 获取当前应用程序的版本号
     */
    public String getVersion() {
        try {
            PackageManager manager = getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Needs a token, and opens LoginActivity instead without one. Otherwise it POSTs phone_type
     * "1" and the installed version. For example, versionName "2.1.0" is sent as version=2.1.0,
     * and the server's need_update flag decides between the download dialog and the no-update
     * toast.
     */
    private void checkVersion() {
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            showDialog(null);
            Map<String, Object> map = new HashMap<>();
            map.put("phone_type", "1");
            map.put("version", getVersion());
            ApiManager.Post(Url.CHECK_VERSION, map, new MyCallBack<CommonBeanBase<Version>>() {
                @Override
                public void onSuccess(final CommonBeanBase<Version> result) {
                    dismissDialog();

                    // A null result or body only closes the progress dialog, with no toast.
                    if (result != null && result.getResult() != null) {
                        if (result.getResult().isNeed_update()) {
                            ClearDialog dialog = new ClearDialog(getActivity(), "下载最新版本？", "提示", new ClearDialog.IsConfirm() {
                                @Override
                                public void isConfirm(boolean isConfirm) {
                                    // Cancelling the dialog does nothing. Only a confirm opens the
                                    // download URL.
                                    if (isConfirm) {
                                        openBrowser(getContext(), result.getResult().getDownload_url());
                                    }
                                }
                            });
                            // The popup is placed centred, relative to the version tile's view.
                            dialog.showAtLocation(fragmentMeBinding.version, Gravity.CENTER, 0, 0);
                        } else {
                            ToastUtils.showToast(getContext(), "未检测到新版本");
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showToast(getContext(), message);
                    dismissDialog();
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
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the URL. It shows a chooser only when some installed
     * activity can handle it, and shows a toast otherwise.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // Resolved a second time only so the handling class name can be logged.
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            LogUtil.d("componentName = " + componentName.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            // Uses the application context for the toast.
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an install intent for the named file in the root of external storage.
     * FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an activity.
     */
    private static void showSelectAPK(Context context, String APKName) {
        File fileLocation = new File(Environment.getExternalStorageDirectory(), APKName);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(fileLocation),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


}
