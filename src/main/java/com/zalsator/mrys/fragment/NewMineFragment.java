/*
 * Renders the signed-in user's profile screen and routes its taps to other screens, clipboard
 * copies and the Alibc login-and-page flow. initView inflates the layout once, wires every
 * tappable view to onClick and sets a default look for a user whose channel_actived is 0. Each
 * onResume either sends the user to LoginActivity when no token is stored or calls initViewData,
 * which fetches the user record and stores it in userBean. onClick, shouquan and the text views
 * all read that shared userBean, so most actions do something useful only after a load has
 * succeeded. Separate POST requests handle the version check (checkVersion) and the recommender
 * update (updateUserInfo).
 */
package com.zalsator.mrys.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.activity.InviteActivity;
import com.zalsator.mrys.activity.KaJuanActivity;
import com.zalsator.mrys.activity.LoginActivity;
import com.zalsator.mrys.activity.MyZuJiActivity;
import com.zalsator.mrys.activity.OrderActivity;
import com.zalsator.mrys.activity.PersonDataActivity;
import com.zalsator.mrys.activity.TuanDuiActivity;
import com.zalsator.mrys.activity.WebActivity;
import com.zalsator.mrys.activity.myreport.MyReportActivity;
import com.zalsator.mrys.activity.myreport.NewTiXianActivity;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.Version;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.NewMineFragmentBinding;
import com.zalsator.mrys.dialog.AuthorizationDialog;
import com.zalsator.mrys.dialog.ClearDialog;
import com.zalsator.mrys.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class NewMineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built once by initView and returned on later calls, so the binding and listeners below are
     * not recreated when the fragment rebuilds its view.
     */
    View rootView;
    NewMineFragmentBinding newMineFragmentBinding;
    /**
     * Null until the first successful USERINFO response, and replaced on each later one; the click
     * cases and shouquan read it.
     */
    UserBean userBean;
    /**
     * Created at most once by shouquan and kept for reuse.
     */
    AuthorizationDialog dialog;

    @Override
    public View initView() {
        // Returning the cached view skips inflation and re-binding, so the listeners set below are
        // attached only once per fragment instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.new_mine_fragment, null);
        newMineFragmentBinding = DataBindingUtil.bind(rootView);
        // Besides the binding's own event hook, each clickable view also gets this fragment as its
        // listener, so every tap ends in onClick's switch on the view id.
        newMineFragmentBinding.setEvents(this);
        newMineFragmentBinding.newMineUserYaoqingmaCopy.setOnClickListener(this);
        newMineFragmentBinding.newMineGuanggaowei.setOnClickListener(this);
        newMineFragmentBinding.newMineUserDingdan.setOnClickListener(this);
        newMineFragmentBinding.newMineTuanduiDingdan.setOnClickListener(this);
        newMineFragmentBinding.newMineUserBaobiao.setOnClickListener(this);
        newMineFragmentBinding.newMineUserTuandui.setOnClickListener(this);
        newMineFragmentBinding.newMineUserHuiyuanZhongxin.setOnClickListener(this);
        newMineFragmentBinding.newMineUserXinrenshanglu.setOnClickListener(this);
        newMineFragmentBinding.newMineUserYaoqinghaoyou.setOnClickListener(this);
        newMineFragmentBinding.newMineUserKaquanbao.setOnClickListener(this);
        newMineFragmentBinding.newMineUserJianchabanben.setOnClickListener(this);
        newMineFragmentBinding.newMineUserZhaohuankefu.setOnClickListener(this);
        newMineFragmentBinding.newMineUserYaoqingren.setOnClickListener(this);
        newMineFragmentBinding.newMineHead.setOnClickListener(this);
        newMineFragmentBinding.newMineUserZuji.setOnClickListener(this);
        newMineFragmentBinding.newMineUserKetixianLayout.setOnClickListener(this);

        // Starts in the same state that initViewData applies when channel_actived is 0. Income
        // rows are INVISIBLE, so they keep their space, the module list and its banner are GONE,
        // and only the newMineGuanggaowei banner shows. A user with no loaded data therefore sees
        // the inactive layout.
        newMineFragmentBinding.newMineUserType.setTextColor(0xff666666);
        newMineFragmentBinding.newMineUserType.setBackgroundResource(R.drawable.mine_user_type_weishouquan);
        newMineFragmentBinding.newMineUserBenyueShouruLayout.setVisibility(View.INVISIBLE);
        newMineFragmentBinding.newMineUserBenriShouruLayout.setVisibility(View.INVISIBLE);
        newMineFragmentBinding.newMineUserLeijiShouruLayout.setVisibility(View.INVISIBLE);
        newMineFragmentBinding.newMineModuleList.setVisibility(View.GONE);
        newMineFragmentBinding.newMineModuleGuanggaowei.setVisibility(View.GONE);
        newMineFragmentBinding.newMineGuanggaowei.setVisibility(View.VISIBLE);
        newMineFragmentBinding.newMineUserKetixianLayout.setVisibility(View.GONE);
        newMineFragmentBinding.newMineUserHuiyuanZhongxin.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from LoginActivity or any other screen re-runs the
        // token test and reloads the profile when a token exists.
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("go_home", "home"));
        } else {
            initViewData();
        }
    }

    private void initViewData() {
        // Shows a progress dialog that is dismissed both in onSuccess and in onFinished, so it
        // also closes when the request ends without a success callback.
        showDialog(null);
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the request is identified by the token passed as the last
        // argument.
        ApiManager.Get(Url.USERINFO, map, new MyCallBack<CommonBeanBase<UserBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<UserBean> result) {
                super.onSuccess(result);
                dismissDialog();
                // A missing body or result returns early and leaves userBean and every view as
                // they were after the previous load.
                if (result == null || result.getResult() == null) {
                    return;
                }
                userBean = result.getResult();
                newMineFragmentBinding.newMineUserName.setText(userBean.getName());
                Utils.setRoundedImage(userBean.getAvatar(), Utils.dp2px(getContext(), 60), 15, newMineFragmentBinding.newMineUserImage);
                newMineFragmentBinding.newMineUserType.setText(userBean.getType_txt());
                // Chooses between two layouts. For example, channel_actived 0 applies the same
                // inactive look as initView. Any other value, such as 1, shows the withdrawal row,
                // the member centre entry, the income rows and the module list, hides the
                // newMineGuanggaowei banner, and fills the three income figures.
                if (userBean.getChannel_actived() == 0) {
                    newMineFragmentBinding.newMineUserType.setTextColor(0xff666666);
                    newMineFragmentBinding.newMineUserType.setBackgroundResource(R.drawable.mine_user_type_weishouquan);
                    newMineFragmentBinding.newMineUserBenyueShouruLayout.setVisibility(View.INVISIBLE);
                    newMineFragmentBinding.newMineUserBenriShouruLayout.setVisibility(View.INVISIBLE);
                    newMineFragmentBinding.newMineUserLeijiShouruLayout.setVisibility(View.INVISIBLE);
                    newMineFragmentBinding.newMineModuleList.setVisibility(View.GONE);
                    newMineFragmentBinding.newMineModuleGuanggaowei.setVisibility(View.GONE);
                    newMineFragmentBinding.newMineGuanggaowei.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineUserKetixianLayout.setVisibility(View.GONE);
                    newMineFragmentBinding.newMineUserHuiyuanZhongxin.setVisibility(View.GONE);
                } else {
                    newMineFragmentBinding.newMineUserKetixianLayout.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineUserHuiyuanZhongxin.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineModuleGuanggaowei.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineGuanggaowei.setVisibility(View.GONE);
                    newMineFragmentBinding.newMineUserType.setTextColor(0xffEE629D);
                    newMineFragmentBinding.newMineUserType.setBackgroundResource(R.drawable.mine_user_type_shouquan);
                    newMineFragmentBinding.newMineUserBenyueShouruLayout.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineUserBenriShouruLayout.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineUserLeijiShouruLayout.setVisibility(View.VISIBLE);
                    newMineFragmentBinding.newMineModuleList.setVisibility(View.VISIBLE);
                    // The empty-string concatenation turns each income value into text for
                    // setText.
                    newMineFragmentBinding.newMineUserBenyueShouru.setText("" + userBean.getToday_arrive_manage_amount());
                    newMineFragmentBinding.newMineUserBenriShouru.setText("" + userBean.getToday_pre_income());
                    newMineFragmentBinding.newMineUserLeijiShouru.setText("" + userBean.getTotal_pre_income());
                }

                // Clearing the text when the field is empty stops a value from an earlier load
                // from staying on screen; the zhaohuankefu tap copies from userBean, not from this
                // view.
                if (!TextUtils.isEmpty(userBean.getCustomer_service())){
                    newMineFragmentBinding.kftext.setText(userBean.getCustomer_service());
                }else {
                     newMineFragmentBinding.kftext.setText("");
                }

                // The yaoqingren tap copies whatever this view shows. An empty recommender
                // therefore clears it so that nothing is copied.
                if (!TextUtils.isEmpty(userBean.getRecommender())){
                    newMineFragmentBinding.yaoqingrenWechat.setText(userBean.getRecommender());
                }else {
                    newMineFragmentBinding.yaoqingrenWechat.setText("");
                }

                // The balance is shown with a currency sign prefixed; NewTiXianActivity receives
                // the raw value without it.
                newMineFragmentBinding.newMineUserKetixian.setText("￥" + userBean.getBalance_amount());
                newMineFragmentBinding.newMineUserYaoqingma.setText(userBean.getRecommend_code());
            }


            // Called when the token needs renewal. A non-empty new token is saved through setToken
            // without re-sending this request here. An empty one opens LoginActivity, this time
            // without the go_home extra that onResume adds.
            @Override
            protected void relogin(String token) {
                if (!TextUtils.isEmpty(token)) {
                    MyApplication.getInstance().setToken(getContext(), token);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                dismissDialog();
            }
        }, MyApplication.getInstance().getToken());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Some cases guard against a missing userBean and do
        // nothing; others read userBean directly.
        switch (v.getId()) {
            case R.id.new_mine_user_yaoqingma_copy://邀请码复制
                // Copies only when a user is loaded and the code is non-empty, so a tap before the
                // first load has no effect.
                if (userBean != null && !TextUtils.isEmpty(userBean.getRecommend_code())) {
                    Utils.copy(getContext(), userBean.getRecommend_code());
                }
                break;
            // This banner is visible only in the inactive layout (channel_actived 0), so the tap
            // that leads into shouquan comes from users who have not been activated.
            case R.id.new_mine_guanggaowei://去授权
                shouquan();
                break;
            case R.id.new_mine_user_baobiao://报表
                startActivity(new Intent(getContext(), MyReportActivity.class));
                break;
            case R.id.new_mine_user_tuandui://团队
                Intent tuanduiintent = new Intent(getContext(), TuanDuiActivity.class);
                Bundle bundle = new Bundle();
                // The team count is passed as a string extra, converted by concatenation.
                bundle.putString("renshu", userBean.getTeam_num() + "");
                bundle.putString("weixin", userBean.getRecommender());
                tuanduiintent.putExtras(bundle);
                startActivity(tuanduiintent);
                break;
            case R.id.new_mine_tuandui_dingdan://团队订单
                // The isTeam extra selects the order list: "1" here for team orders and "0" in the
                // my-orders case below.
                startActivity(new Intent(getContext(), OrderActivity.class).putExtra("isTeam", "1"));
                break;
            case R.id.new_mine_user_yaoqinghaoyou://邀请好友
                startActivity(new Intent(getContext(), InviteActivity.class));
                break;
            case R.id.new_mine_user_dingdan://我的订单
                if (userBean != null) {
                    // Inactive users get a confirmation dialog instead of the order list. On
                    // confirm, the code logs an analytics event, shows the Alibc login, and only
                    // after a successful login opens tb_oauth_url through AlibcTrade. Each failure
                    // path shows the same toast.
                    if (userBean.getChannel_actived() == 0) {
                        new ClearDialog(getContext(), "授权淘账号后下单，才有订单记录哦~", "提示", new ClearDialog.IsConfirm() {
                            @Override
                            public void isConfirm(boolean isConfirm) {
                                if (isConfirm) {
                                    MobclickAgent.onEvent(getActivity(), "taobao_oauth");
                                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                    alibcLogin.showLogin(new AlibcLoginCallback() {
                                        @Override
                                        public void onSuccess(int i) {
                                            // The page opens with OpenType.H5, and the extra
                                            // parameter map built here goes with it.
                                            AlibcShowParams alibcShowParams1 = new AlibcShowParams(OpenType.H5, false);
                                            Map<String, String> exParams = new HashMap<>();
                                            exParams.put("isv_code", "appisvcode");
                                            exParams.put("alibaba", "阿里巴巴");
                                            // userBean is read when the login callback runs, so
                                            // the oauth URL comes from the most recent profile
                                            // load.
                                            AlibcTrade.show(getActivity(), new AlibcPage(userBean.getTb_oauth_url()), alibcShowParams1, null, exParams, new AlibcTradeCallback() {
                                                @Override
                                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                                    ToastUtils.showToast(getContext().getApplicationContext(), "授权成功");
                                                }

                                                @Override
                                                public void onFailure(int i, String s) {
                                                    ToastUtils.showToast(getContext().getApplicationContext(), "授权失败，请重新授权");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                            ToastUtils.showToast(getContext().getApplicationContext(), "授权失败，请重新授权");
                                        }
                                    });
                                }
                            }
                        }).showAtLocation(newMineFragmentBinding.newMineUserDingdan, Gravity.CENTER, 0, 0);
                    } else {
                        startActivity(new Intent(getContext(), OrderActivity.class).putExtra("isTeam", "0"));
                    }
                }
                break;
            case R.id.new_mine_user_zuji://我的足迹
                startActivity(new Intent(getContext(), MyZuJiActivity.class));
                break;
            case R.id.new_mine_user_kaquanbao://卡券宝
                startActivity(new Intent(getContext(), KaJuanActivity.class));
                break;
            case R.id.new_mine_user_xinrenshanglu://新人上路
                // Needs both a loaded user and a non-null URL before WebActivity is started with
                // the page title.
                if (userBean != null && userBean.getNew_user_url() != null) {
                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", userBean.getNew_user_url()).putExtra("title", "新人上路"));
                }
                break;
            case R.id.new_mine_user_ketixian_layout://可提现点击
                Intent intent = new Intent(getContext(), NewTiXianActivity.class);
                // Passes the account, name and amounts as string extras; the two amounts are
                // converted by concatenation so that NewTiXianActivity receives text.
                intent.putExtra("ali_account", userBean.getAli_account());
                intent.putExtra("real_name", userBean.getReal_name());
                intent.putExtra("min_tixian_amount", "" + userBean.getMin_tixian_amount());
                intent.putExtra("balance_amount", "" + userBean.getBalance_amount());
                startActivity(intent);
                break;
            case R.id.new_mine_user_huiyuan_zhongxin://会员中心
                startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", userBean.getUser_center_url()).putExtra("title", "会员信息"));
                break;
            case R.id.new_mine_user_jianchabanben://检查版本
                // Without write-storage permission the method shows a toast and returns straight
                // away, and no version request is sent.
                if (Utils.lacksPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.showToast(getContext(), "需要开启文件存储权限");
                    return;
                }
                checkVersion();
                break;
            case R.id.new_mine_user_zhaohuankefu://召唤客服
                if (userBean != null && !TextUtils.isEmpty(userBean.getCustomer_service())) {
                    Utils.copy(getContext(), userBean.getCustomer_service());
                }
                break;
            case R.id.new_mine_user_yaoqingren://邀请人
                // Reads the text view rather than userBean. The copied value is therefore
                // whichever value was set last, either by initViewData or by updateUserInfo after
                // a successful change.
                if (!TextUtils.isEmpty(newMineFragmentBinding.yaoqingrenWechat.getText().toString())){
                    Utils.copy(getContext(), newMineFragmentBinding.yaoqingrenWechat.getText().toString());
                }

                break;
            case R.id.new_mine_head://头像
                startActivity(new Intent(getContext(), PersonDataActivity.class));
                break;
        }
    }

    //授权阿里百川
    public void shouquan() {
        // Needs loaded user info for the oauth URL. The dialog is built once and shown on every
        // call.
        if (userBean != null && dialog == null) {
            // Built only when a user is loaded and no dialog exists yet. If userBean is still null
            // on the first tap, nothing is created and nothing shows. Because the listener reads
            // the userBean field each time it runs, the reused dialog always uses the current
            // oauth URL.
            dialog = new AuthorizationDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(getActivity(), "taobao_oauth");
                    AlibcLogin alibcLogin = AlibcLogin.getInstance();
                    alibcLogin.showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int i) {
                            // Closes the authorization dialog after a successful login and before
                            // the Alibc page opens, so the page is not shown behind it.
                            dialog.dissDialog();
                            AlibcShowParams alibcShowParams1 = new AlibcShowParams(OpenType.H5, false);
                            Map<String, String> exParams = new HashMap<>();
                            exParams.put("isv_code", "appisvcode");
                            exParams.put("alibaba", "阿里巴巴");
                            AlibcTrade.show(getActivity(), new AlibcPage(userBean.getTb_oauth_url()), alibcShowParams1, null, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    ToastUtils.showToast(getContext().getApplicationContext(), "授权成功");
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastUtils.showToast(getContext().getApplicationContext(), "授权失败，请重新授权");
                                }
                            });
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtils.showToast(getContext().getApplicationContext(), "授权失败，请重新授权");
                        }
                    });
                }
            });
        }
        // Shows the dialog anchored at the bottom centre of the window, using the banner view as
        // the anchor.
        if (dialog != null) {
            dialog.showAtLocation(newMineFragmentBinding.newMineGuanggaowei, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Alibc trade SDK when the fragment is destroyed, after the base class's own
        // teardown.
        AlibcTradeSDK.destory();
    }

    /*******
     * 点击检查版本
     **********/
    private void checkVersion() {
        // Repeats the token check because this method can be called at any time, not only after
        // onResume. Without a token, the user goes to login and no request is sent.
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            showDialog(null);
            Map<String, Object> map = new HashMap<>();
            // Sends phone_type "1" with the installed version from Utils.getVersion; the server's
            // answer decides whether an update is offered.
            map.put("phone_type", "1");
            map.put("version", Utils.getVersion());
            ApiManager.Post(Url.CHECK_VERSION, map, new MyCallBack<CommonBeanBase<Version>>() {
                @Override
                public void onSuccess(CommonBeanBase<Version> result) {
                    dismissDialog();
                    // A missing body or result is treated as already up to date, and the user sees
                    // the same kind of message as when need_update is false.
                    if (result == null || result.getResult() == null) {
                        ToastUtils.showToast(getContext(), "已经是最新版本");
                        return;
                    }
                    // If need_update is true, a confirmation dialog appears. Confirming hands
                    // download_url to openBrowser, and cancelling does nothing.
                    if (result.getResult().isNeed_update()) {
                        new ClearDialog(getActivity(), "下载最新版本？", "提示", new ClearDialog.IsConfirm() {
                            @Override
                            public void isConfirm(boolean isConfirm) {
                                if (isConfirm) {
                                    openBrowser(getContext(), result.getResult().getDownload_url());
                                }
                            }
                        }).showAtLocation(newMineFragmentBinding.newMineUserJianchabanben, Gravity.CENTER, 0, 0);
                    } else {
                        ToastUtils.showToast(getContext(), "未检测到新版本");
                    }
                }

                @Override
                public void onError(String message) {
                    // Shows the server or network message as given, then closes the progress
                    // dialog.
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
     * Builds a VIEW intent for the parsed URL. If no activity can handle it, the user gets a toast
     * asking them to install a browser. Otherwise the resolved component is logged and a chooser
     * is launched, so the user picks which app opens the download link.
     */
    public static void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            final ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            // 打印Log   ComponentName到底是什么
            LogUtil.d("componentName = " + componentName.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10006 with RESULT_OK is handled here, and the intent's "result" extra
        // is passed to updateUserInfo. Any other code or result is left to the base class.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            updateUserInfo(data.getStringExtra("result"));
        }
    }

    /********
     * 维护微信号
     **********/
    private void updateUserInfo(final String wxaccount) {
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        // An empty value leaves the map empty, but the POST is still sent.
        if (!TextUtils.isEmpty(wxaccount)) {
            map.put("parent_recommend", wxaccount);
        }
        ApiManager.Post(Url.UPDATE, map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {
                dismissDialog();
                ToastUtils.showToast(getContext(), "修改成功");
                // On success the toast always shows, but the recommender view changes only for a
                // non-empty value. The next yaoqingren tap copies this new text.
                if (!TextUtils.isEmpty(wxaccount)) {
                    newMineFragmentBinding.yaoqingrenWechat.setText(wxaccount);

                }

            }

            @Override
            public void onError(String message) {
                // A failure only closes the progress dialog: no message is shown and the view
                // keeps its old text.
                dismissDialog();
            }

        }, MyApplication.getInstance().getToken());
    }
}
