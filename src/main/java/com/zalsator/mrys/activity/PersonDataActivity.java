/*
 * Shows and edits the signed-in user's profile. On creation it sets the issq switch from the
 * current AlibcLogin session and fetches the user record with the stored token to fill the avatar,
 * name, phone and account fields. Taps go through onClick, which opens an edit screen or a web
 * page, toggles the AlibcLogin session, or signs out. Edited values come back through
 * onActivityResult and are posted by updateUserInfo, which redraws only the fields it sent.
 * Signing out clears the saved user info and sends a local UPDATE_USER_INFO broadcast before
 * leaving for MainActivity.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.ActivityPersonDataBinding;
import com.zalsator.mrys.utils.LoginPreference;
import com.zalsator.mrys.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.CommonListBeanBase;
import uwant.com.mylibrary.request.MyCallBack;
import uwant.com.mylibrary.utils.ToastUtils;

public class PersonDataActivity extends BaseActivity<ActivityPersonDataBinding> {
    /**
     * Mirrors the AlibcLogin session so a tianmao tap knows whether to log out or log in; set in
     * onCreate and in the login callbacks.
     */
    boolean isTaobaoLogin = false;
    /**
     * Last profile fetched by userinfo; stays null until that request succeeds with a non-null
     * result.
     */
    UserBean userBean = null;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_person_data;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("我的信息");
        binding.setEvents(this);
        // Seeds both the switch and the flag from the SDK's current session, so they agree before
        // any tap.
        if (!AlibcLogin.getInstance().isLogin()) {
            binding.issq.setChecked(false);
            isTaobaoLogin=false;

        } else {
            binding.issq.setChecked(true);
            isTaobaoLogin=true;
        }
        userinfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.wx:
                // Each of the wx, zhifubao and tianmao branches acts only when
                // Utils.isGoLoginActivity(ctx,1) returns false.
                if(!Utils.isGoLoginActivity(ctx,1)){
                    // Passes the current text as "content"; the edited value returns under request
                    // code 10005 and is saved as wx_account.
                    startActivityForResult(new Intent(ctx, UpdateActivity.class).putExtra("content",binding.wxnum.getText().toString()),10005);
                }

                break;
            case R.id.zhifubao:
                if(!Utils.isGoLoginActivity(ctx,1)){
                    startActivity(new Intent(ctx, WebActivity.class).putExtra("url",Url.ZHIFUBAO).putExtra("title","绑定支付宝"));
                }

                break;
            case R.id.tianmao:
                if(!Utils.isGoLoginActivity(ctx,1)){
                    if(isTaobaoLogin){
                        AlibcLogin alibcLogin=AlibcLogin.getInstance();
                        alibcLogin.logout(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int i) {
                                // The flag and switch change only inside the callbacks, so a
                                // failed logout leaves both showing logged in.
                                isTaobaoLogin=false;
                                binding.issq.setChecked(isTaobaoLogin);
                            }

                            @Override
                            public void onFailure(int i, String s) {

                            }
                        });
                    }else {
                        AlibcLogin alibcLogin=AlibcLogin.getInstance();
                        /**
                         * 友盟统计  阿里百川登陆
                         */
                        MobclickAgent.onEvent(this,"taobao_oauth");
                        alibcLogin.showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int i) {
                                isTaobaoLogin=true;
                                binding.issq.setChecked(isTaobaoLogin);
                                Toast.makeText(ctx,"登录成功 ", Toast.LENGTH_LONG).show();
                            }
                            @Override
                            public void onFailure(int i, String s) {
                                Toast.makeText(ctx,"登录失败 ", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
                break;
            case R.id.exit:
                // Clears the saved user first, then sends the refresh broadcast, and only then
                // opens MainActivity and finishes this screen.
                LoginPreference.getInstance(ctx).setUserInfo(null);
                update(1);
                startActivity(new Intent(ctx, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only 10004 and 10005 are handled here; every other code, including the login SDK's
        // results, is handed to CallbackContext.onActivityResult. A missing intent or empty
        // "result" extra is ignored, so backing out of an edit posts nothing.
        switch (requestCode){
            case 10004:
                if(data!=null&&!TextUtils.isEmpty(data.getStringExtra("result"))){
                    // A 10004 result is posted as ali_account, with the other two arguments left
                    // null.
                    updateUserInfo(null,data.getStringExtra("result"),null);
                }
                break;
            case 10005:
                if(data!=null&&!TextUtils.isEmpty(data.getStringExtra("result"))){
                    updateUserInfo(data.getStringExtra("result"),null,null);
                }
                break;
            default:
                CallbackContext.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    //获取用户信息
    private void userinfo() {

        // With no token it opens the login screen without finishing this one, and skips the
        // request.
        if(TextUtils.isEmpty(MyApplication.getInstance().getToken())){
            startActivity(new Intent(ctx,LoginActivity.class));
        }else{
            showDialog(null);
            Map<String, String> map = new HashMap<>();
            ApiManager.Get(Url.USERINFO, map, new MyCallBack<CommonBeanBase<UserBean>>() {
                @Override
                public void onSuccess(CommonBeanBase<UserBean> result) {
                    dismissDialog();
                    if (result != null&&result.getResult()!=null) {
                        userBean=result.getResult();
                        if (!TextUtils.isEmpty(userBean.getAvatar()))
                            ImageLoader.getInstance().displayImage(userBean.getAvatar(), binding.headImage);
                        if (!TextUtils.isEmpty(userBean.getName()))
                            binding.name.setText(userBean.getName());
                        // Phone is set even when empty; the other fields overwrite layout text
                        // only when non-empty, so blank values keep what the layout already shows.
                        binding.phone.setText(userBean.getPhone());
                        if (!TextUtils.isEmpty(userBean.getAli_account()))
                            binding.zfbtext.setText(userBean.getAli_account());
                        if (!TextUtils.isEmpty(userBean.getWx_account()))
                            binding.wxnum.setText(userBean.getWx_account());
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(ctx, msg);
                    dismissDialog();
                }

                @Override
                protected void relogin(String token) {
                    // A non-empty token replaces the stored one; an empty token means the session
                    // can't be renewed, so this screen closes and the login screen opens.
                    if (!TextUtils.isEmpty(token)) {
                        MyApplication.getInstance().setToken(ctx, token);
                    }  else {
                        finish();
                        startActivity(new Intent(ctx,LoginActivity.class));
                    }
                }
            }, MyApplication.getInstance().getToken());
        }
    }

    /**
     * Builds a body holding only the non-empty arguments; for example, a 10005 result of "abc"
     * calls updateUserInfo("abc", null, null) and posts {wx_account=abc}.
     */
    private void updateUserInfo(final String wxaccount, final String aliaccount, String taobao){
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(wxaccount)){
            map.put("wx_account",wxaccount);
        }
        if(!TextUtils.isEmpty(aliaccount)){
            map.put("ali_account",aliaccount);
        }
        if(!TextUtils.isEmpty(taobao)){
            map.put("taobao_token",taobao);
        }
        ApiManager.Post(Url.UPDATE, map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> stringCommonListBeanBase) {
                dismissDialog();
                ToastUtils.showToast(ctx,"修改成功");
                // Only the views for values actually sent are redrawn, and only after the server
                // accepts them.
                if(!TextUtils.isEmpty(wxaccount))
                    binding.wxnum.setText(wxaccount);
                if(!TextUtils.isEmpty(aliaccount))
                    binding.zfbtext.setText(aliaccount);

            }

            @Override
            public void onError(String msg) {
                // On error the dialog closes with no message and the fields keep their old text.
                dismissDialog();

            }


        }, MyApplication.getInstance().getToken());
    }
    /**
     * 发送用户信息更新广播
     */
    public void update(int refreshType) {
        Intent intent = new Intent();
        intent.setAction("UPDATE_USER_INFO");
        intent.putExtra("status", "success");

        // refreshType 1 adds refresh="true"; any other value sends just the action and
        // status="success".
        if (refreshType == 1) {//刷新
            intent.putExtra("refresh", "true");
        }

        // LocalBroadcastManager delivers the intent only to receivers registered within this app's
        // process.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(PersonDataActivity.this);
        lbm.sendBroadcast(intent);
    }
}
