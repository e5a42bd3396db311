/*
 * Signs the user in by phone number and SMS code, or through AlibcLogin. In binding mode it
 * instead attaches a phone to the current account. A non-empty "bindingPhone" extra selects
 * binding mode, which relabels the submit button, hides the invite-code field and the AlibcLogin
 * entry, and sends the form to Url.BIND_PHONE rather than Url.LOGIN. sendSms has to succeed first
 * so the user gets a code to type, and login then posts the phone, code and invite code. Both
 * login paths save the returned user id and token into the UserBean held by MyApplication and then
 * close the screen.
 */
package com.zalsator.mrys.activity;

import android.text.TextUtils;
import android.view.View;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.MyCallBack;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.login.LoginBean;
import com.zalsator.mrys.bean.sms.SmsBean;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.ActivityNewLoginBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.utils.ToastUtils;

public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> {

    /**
     * Read once in onCreate. Whether it is empty decides the button label, which views show, the
     * endpoint used in login and the success toast.
     */
    private String bindingPhone;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_new_login;
    }

    @Override
    protected void onCreate() {
        bindingPhone = getIntent().getStringExtra("bindingPhone");
        if (!TextUtils.isEmpty(bindingPhone)) {
            binding.loginDenglu.setText("绑定手机");
            binding.loginTaobao.setVisibility(View.GONE);
            binding.loginYaoqingmaLayout.setVisibility(View.GONE);
            binding.loginTaobaoTitle.setVisibility(View.GONE);
        } else {
            binding.loginTaobao.setVisibility(View.VISIBLE);
            binding.loginYaoqingmaLayout.setVisibility(View.VISIBLE);
            binding.loginTaobaoTitle.setVisibility(View.VISIBLE);
        }
        binding.loginGetYanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text equals its normal text only while no countdown runs, so taps
                // during the countdown started by sendSms do nothing.
                if (binding.loginGetYanzhengma.getText().equals(binding.loginGetYanzhengma.getNormalText())) {
                    if (isPhone(binding.loginPhone.getText().toString())) {
                        sendSms(binding.loginPhone.getText().toString());
                    } else {
                        ToastUtils.showToast(ctx, "请输入手机号");
                    }
                }
            }
        });
        binding.loginDenglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.loginTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taobaologin();
            }
        });
        binding.loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only length is checked. For example, a 10-character entry fails, and any 11 characters pass
     * whether or not they are digits.
     */
    private boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    private void sendSms(String phone) {
        MobclickAgent.onEvent(this, "send_sms");
        // The loading dialog is closed again in both onSuccess and onError.
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiManager.Post(Url.SMS, map, new MyCallBack<CommonBeanBase<SmsBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<SmsBean> result) {
                dismissDialog();
                // The countdown starts only when the reply carries a result, so a reply without
                // one leaves the button ready for another tap.
                if (result != null && result.getResult() != null) {
                    ToastUtils.showToast(ctx, "短信发送成功");
                    binding.loginGetYanzhengma.startCountDown();
                }
            }

            @Override
            public void onError(String e) {
                dismissDialog();
                ToastUtils.showToast(ctx, "短信发送失败，请稍后再试");
                binding.loginGetYanzhengma.stopCountDown();
                ToastUtils.showToast(ctx, e);
            }
        }, MyApplication.getInstance().getToken());
    }

    public void login() {
        MobclickAgent.onEvent(this, "phone_login");
        // Only the phone and the code are checked, and only for emptiness. The invite code is sent
        // as typed, even when it is empty.
        if (TextUtils.isEmpty(binding.loginPhone.getText().toString())) {
            ToastUtils.showToast(ctx, "请输入手机号");
        } else if (TextUtils.isEmpty(binding.loginYanzhengma.getText().toString())) {
            ToastUtils.showToast(ctx, "请输入验证码");
        } else {
            showDialog(null);
            Map<String, Object> map = new HashMap<>();
            map.put("phone", binding.loginPhone.getText().toString());
            map.put("validate_code", binding.loginYanzhengma.getText().toString());
            map.put("recommend_code", binding.loginYaoqingma.getText().toString());
            String bingurl;
            // Binding mode posts the same three fields to a different endpoint, and the reply is
            // read as a LoginBean either way.
            if (TextUtils.isEmpty(bindingPhone)) {
                bingurl = Url.LOGIN;
            } else {
                bingurl = Url.BIND_PHONE;
            }
            ApiManager.Post(bingurl, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
                @Override
                public void onSuccess(CommonBeanBase<LoginBean> result) {
                    dismissDialog();
                    if (result != null && result.getResult() != null) {
                        // Starts from the stored user so its other fields survive, or from a fresh
                        // UserBean when none is stored. Only the id and token are replaced before
                        // setUser saves it.
                        UserBean userBean = MyApplication.getInstance().getUser(ctx);
                        if (userBean == null) {
                            userBean = new UserBean();
                        }
                        if (!TextUtils.isEmpty(result.getResult().getToken()))
                            userBean.setToken(result.getResult().getToken());
                        userBean.setId(result.getResult().getUser_id());
                        userBean.setToken(result.getResult().getToken());
                        MyApplication.getInstance().setUser(ctx, userBean);
                        if (TextUtils.isEmpty(bindingPhone))
                            ToastUtils.showToast(ctx, "登录成功");
                        else
                            ToastUtils.showToast(ctx, "绑定手机成功");
                        // finish is reached only with a non-null result. Otherwise the screen
                        // stays open with the form still filled in.
                        finish();
                    }
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    dismissDialog();
                }
            }, MyApplication.getInstance().getToken());
        }
    }

    public void taobaologin() {
        MobclickAgent.onEvent(this, "taobao_login");
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The backend call happens only after AlibcLogin reports success. onFailure is empty, so a
        // cancelled or failed login shows nothing and the screen stays as it was.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {
                Session session = AlibcLogin.getInstance().getSession();
                taobaobinguser(session);
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });

    }

    /**
     * Forwards the AlibcLogin session's avatar, nick, open id and open sid to Url.TB_LOGIN. It
     * then stores the reply the same way login does, always with the plain login-success toast,
     * since this entry is hidden in binding mode.
     */
    private void taobaobinguser(Session session) {
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", session.avatarUrl);
        map.put("nick", session.nick);
        map.put("open_id", session.openId);
        map.put("open_sid", session.openSid);
        ApiManager.Post(Url.TB_LOGIN, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<LoginBean> result) {
                dismissDialog();
                if (result != null && result.getResult() != null) {
                    UserBean userBean = MyApplication.getInstance().getUser(ctx);
                    if (userBean == null) {
                        userBean = new UserBean();
                    }
                    if (!TextUtils.isEmpty(result.getResult().getToken()))
                        userBean.setToken(result.getResult().getToken());
                    userBean.setId(result.getResult().getUser_id());
                    userBean.setToken(result.getResult().getToken());
                    MyApplication.getInstance().setUser(ctx, userBean);
                    ToastUtils.showToast(ctx, "登录成功");
                    finish();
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
    public void onDestroy() {
        super.onDestroy();
        // Releases the trade SDK when the screen is destroyed, whether or not the AlibcLogin path
        // was used.
        AlibcTradeSDK.destory();
    }
}
