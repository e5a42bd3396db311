/*
 * Runs the login screen, with two paths: phone number plus SMS code, and WeChat sign-in through
 * the UMeng share API. sendSms records whether the number already has an account, and that flag
 * decides whether the referral row is shown and whether login sends recommend_code. login either
 * finishes, or, when the server returns no token and is_bind 0, shows LoginPopWindow; dismissing
 * that popup starts weixinLogin(true) to tie WeChat to the returned user. weixinLogin(false) goes
 * to wxlogin, which either finishes or switches the register button over to bindPhone. Every
 * successful path stores the token in MyApplication's UserBean, broadcasts UPDATE_USER_INFO and
 * finishes.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;
import com.zalsator.mrys.api.ApiManager;
import com.zalsator.mrys.api.MyCallBack;
import com.zalsator.mrys.api.Url;
import com.zalsator.mrys.bean.login.LoginBean;
import com.zalsator.mrys.bean.recommend.RecommendBean;
import com.zalsator.mrys.bean.sms.SmsBean;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.databinding.ActivityLoginBinding;
import com.zalsator.mrys.dialog.LoginPopWindow;
import com.zalsator.mrys.fragment.MineFragment;
import com.zalsator.mrys.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.utils.ToastUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * The "go_home" intent extra. When it is non-empty, leaving through back1 or the back key
     * broadcasts go_home before finishing.
     */
    String go = null;
    /**
     * Starts false and only wxlogin sets it. Nothing in this class resets it, so once set, the
     * register button stays on bindPhone for the life of the activity.
     */
    boolean weixin = false;
    /**
     * Set from has_user by sendSms. Until an SMS request succeeds it stays false, so a login
     * attempt before that always includes recommend_code.
     */
    boolean isExist = false;
    /**
     * Holds the last referrer found by recommend, and is set back to null when a lookup returns
     * nothing or fails.
     */
    RecommendBean recommendBean = null;
    /**
     * Created lazily on first need and then reused, so its dismiss listener is registered only
     * once.
     */
    LoginPopWindow loginPopWindow;
    /**
     * Shared id with two meanings: login stores user_id here for bindWx to send as user_id, and
     * wxlogin stores wx_user_id here for bindPhone to send as wx_user_id. It is 0 until either one
     * sets it.
     */
    long userId = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_login;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        go = getIntent().getStringExtra("go_home");
        binding.recommendtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires a lookup on every edit once the text is longer than 4 characters. Typing a
                // 7-character code therefore sends three requests, at lengths 5, 6 and 7, and
                // whichever answer arrives last wins.
                if (!TextUtils.isEmpty(binding.recommendtext.getText().toString()) && binding.recommendtext.getText().toString().length() > 4) {
                    recommend(binding.recommendtext.getText().toString());
                }
            }

        });

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = binding.phone.getText().toString();
                // Both buttons turn red once exactly 11 characters are present; this watcher has
                // no branch that changes them back.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    binding.countDownButton.setBackgroundResource(R.drawable.background_login_red);
                    binding.registerTv.setBackgroundResource(R.drawable.background_login_red);
                }
            }
        });
        // The WeChat entry is shown only when UMeng reports WeChat as installed, so weixinLogin
        // can only be started from a device that has it.
        if (!isWxInstalled()) {
            binding.weixinLayout.setVisibility(View.GONE);
        } else {
            binding.weixinLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Local broadcast with action "go_home" and no extras, delivered only to receivers in this app
     * process.
     */
    public void sendHome() {
        Intent intent = new Intent();
        intent.setAction("go_home");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
    }

    /**
     * Tells receivers registered for MineFragment.UPDATE_USER_INFO to reload user data; every
     * successful login or bind path calls this just before finish().
     */
    public void sendBR() {
        //发送广播
        Intent intent = new Intent();
        intent.setAction(MineFragment.UPDATE_USER_INFO);
        intent.putExtra("refresh", "true");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.count_down_button:
                // Taps are ignored while the button text differs from its normal text, as during
                // the countdown that sendSms starts, so a second SMS cannot be requested
                // mid-countdown.
                if (binding.countDownButton.getText().equals(binding.countDownButton.getNormalText())) {
                    if (isPhone(binding.phone.getText().toString())) {
                        sendSms(binding.phone.getText().toString());
                    } else {
                        ToastUtils.showToast(ctx, "请输入手机号");
                    }
                }
                break;
            case R.id.register_tv:
                if (!isPhone(binding.phone.getText().toString())) {
                    ToastUtils.showToast(ctx, "手机号不正确");
                    return;
                }
                if (TextUtils.isEmpty(binding.validate.getText().toString())) {
                    ToastUtils.showToast(ctx, "验证码不能为空");
                    return;
                }
                // weixin becomes true once wxlogin answers with a WeChat account that has no phone.
                // The phone and code then bind to that WeChat account instead of logging in.
                if (weixin) {
                    bindPhone();
                } else {
                    login();
                }
                break;
            case R.id.weixin:
                weixinLogin(false);
                break;
            case R.id.back1:
                if (!TextUtils.isEmpty(go))
                    sendHome();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks only that the text is exactly 11 characters long, so "12345" fails and any
     * 11-character string passes.
     */
    private boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    /**
     * Queries UMeng on each call; login calls it again so has_wx reflects the state at submit
     * time.
     */
    private boolean isWxInstalled() {
        boolean b = UMShareAPI.get(ctx).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (b) {
            Log.e("API", "wx success");
        }
        return b;
    }

    /**
     * Posts the phone and code together with has_wx ("1" or "0") and, for numbers not known to
     * exist, the referral code, then handles the LoginBean reply.
     */
    private void login() {
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.phone.getText().toString());
        map.put("validate_code", binding.validate.getText().toString());
        if (isWxInstalled()) {
            map.put("has_wx", "1");
        } else {
            map.put("has_wx", "0");
        }
        // recommend_code is sent even when the field is empty, as long as isExist is false.
        if (!isExist) {
            map.put("recommend_code", binding.recommendtext.getText().toString());
        }
        ApiManager.Post(Url.LOGIN, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<LoginBean> result) {
                dismissDialog();
                // When the reply or its payload is null, only the progress dialog is closed and
                // the screen stays open with no message.
                if (result != null && result.getResult() != null) {
                    UserBean userBean = MyApplication.getInstance().getUser(ctx);
                    if (userBean == null)
                        userBean = new UserBean();
                    if (!TextUtils.isEmpty(result.getResult().getToken()))
                        userBean.setToken(result.getResult().getToken());
                    userBean.setId(result.getResult().getUser_id());
                    userBean.setToken(result.getResult().getToken());
                    MyApplication.getInstance().setUser(ctx, userBean);
                    // Three outcomes: a non-empty token goes to the outer else and finishes; an
                    // empty token with is_bind 0 opens the popup; an empty token with any other
                    // is_bind value also finishes. For example, token "" with is_bind 1 broadcasts
                    // and closes.
                    if (TextUtils.isEmpty(result.getResult().getToken()))
                        if (result.getResult().getIs_bind() == 0) {
                            userId = result.getResult().getUser_id();
                            // Any dismissal of the popup, however it happens, starts
                            // weixinLogin(true), which binds WeChat to the userId stored just
                            // above.
                            if (loginPopWindow == null) {
                                loginPopWindow = new LoginPopWindow(LoginActivity.this);
                                loginPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        weixinLogin(true);
                                    }
                                });
                            }
                            // Anchored to the register button's window at bottom centre, with no
                            // offset.
                            loginPopWindow.showAtLocation(binding.registerTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        } else {
                            sendBR();
                            finish();
                        }
                    else {
                        sendBR();
                        finish();
                    }
                }
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Requests an SMS code for the number. On success it starts the button countdown and uses
     * has_user to decide whether the referral row is shown.
     */
    private void sendSms(String phone) {
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiManager.Post(Url.SMS, map, new MyCallBack<CommonBeanBase<SmsBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<SmsBean> result) {
                dismissDialog();
                if (result != null && result.getResult() != null) {
                    isExist = result.getResult().isHas_user();
                    ToastUtils.showToast(ctx, "短信发送成功");
                    binding.countDownButton.startCountDown();
                    // For these named web environments the referral row and its divider stay
                    // hidden whatever has_user says; in every other environment they show only for
                    // numbers that have no account.
                    if (Utils.getWebEnv().equals("ks1") || Utils.getWebEnv().equals("ks2") || Utils.getWebEnv().equals("ks3") || Utils.getWebEnv().equals("ks4") || Utils.getWebEnv().equals("ks5")) {
                        binding.recommend.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.GONE);
                    } else {
                        if (!isExist) {
                            binding.recommend.setVisibility(View.VISIBLE);
                            binding.line1.setVisibility(View.VISIBLE);
                        } else {
                            binding.recommend.setVisibility(View.GONE);
                            binding.line1.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On failure the countdown is stopped so the button is usable again; two toasts
                // follow, a generic one and then the server message.
                dismissDialog();
                ToastUtils.showToast(ctx, "短信发送失败，请稍后再试");
                binding.countDownButton.stopCountDown();

                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());
    }


    /**
     * Looks up the referrer for a typed code without a progress dialog and shows its avatar in the
     * head view.
     */
    private void recommend(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", key);
        ApiManager.Post(Url.RECOMMENDER, map, new MyCallBack<CommonBeanBase<RecommendBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<RecommendBean> result) {
                if (result != null && result.getResult() != null) {
                    recommendBean = result.getResult();
                    ImageLoader.getInstance().displayImage(result.getResult().getAvatar(), binding.head);
                } else {
                    recommendBean = null;
                    // Clearing the text triggers afterTextChanged again, but at length 0 it starts
                    // no further lookup.
                    binding.recommendtext.setText("");
                }
            }

            @Override
            public void onError(String message) {
                recommendBean = null;
            }
        }, MyApplication.getInstance().getToken());
    }


    /**
     * Completes a WeChat sign-up by attaching the phone to the WeChat account kept in userId.
     * Unlike login, recommend_code is added only when the field is non-empty.
     */
    private void bindPhone() {
        showDialog(null);
        Map<String, Object> map = new HashMap<>();
        map.put("wx_user_id", userId + "");
        map.put("phone", binding.phone.getText().toString());
        map.put("validate_code", binding.validate.getText().toString());
        if (!TextUtils.isEmpty(binding.recommendtext.getText().toString()))
            map.put("recommend_code", binding.recommendtext.getText().toString());
        ApiManager.Post(Url.BIND_PHONE, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<LoginBean> result) {
                dismissDialog();
                if (result != null && result.getResult() != null) {
                    // Only the token is updated here; the stored user id is left as it was.
                    UserBean userBean = MyApplication.getInstance().getUser(ctx);
                    if (userBean == null)
                        userBean = new UserBean();
                    userBean.setToken(result.getResult().getToken());
                    MyApplication.getInstance().setUser(ctx, userBean);
                    sendBR();
                    finish();
                } else {
                    ToastUtils.showToast(ctx, "绑定异常，请稍后重试");
                }
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());

    }

    /**
     * Takes the WeChat profile map built by weixinLogin(true), which already contains user_id, and
     * on success stores the new token and closes.
     */
    private void bindWx(Map<String, Object> map) {
        showDialog(null);
        ApiManager.Post(Url.BIND_WX, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<LoginBean> result) {
                dismissDialog();
                // A null reply only closes the dialog, with no toast and the screen left open.
                if (result != null && result.getResult() != null) {
                    UserBean userBean = MyApplication.getInstance().getUser(ctx);
                    if (userBean == null)
                        userBean = new UserBean();
                    userBean.setToken(result.getResult().getToken());
                    MyApplication.getInstance().setUser(ctx, userBean);
                    sendBR();
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Signs in with the WeChat profile map. A non-empty token finishes the login; an empty one
     * leaves the activity waiting for a phone bind.
     */
    private void wxlogin(Map<String, Object> map) {
        showDialog(null);
        ApiManager.Post(Url.WX_LOGIN, map, new MyCallBack<CommonBeanBase<LoginBean>>() {
            @Override
            public void onSuccess(CommonBeanBase<LoginBean> result) {
                dismissDialog();
                if (result != null && result.getResult() != null) {
                    if (!TextUtils.isEmpty(result.getResult().getToken())) {
                        UserBean userBean = MyApplication.getInstance().getUser(ctx);
                        if (userBean == null)
                            userBean = new UserBean();
                        // Stores user_id from this reply; the else branch instead keeps wx_user_id
                        // for bindPhone.
                        userBean.setId(result.getResult().getUser_id());
                        userBean.setToken(result.getResult().getToken());
                        MyApplication.getInstance().setUser(ctx, userBean);
                        sendBR();
                        finish();
                    } else {
                        // No token means this WeChat account has no phone yet. From now on the
                        // register button calls bindPhone, which sends the id kept here as wx_user_id.
                        weixin = true;
                        userId = result.getResult().getWx_user_id();
                        // The WeChat entry is hidden so the account cannot be switched while the
                        // phone bind is pending.
                        binding.weixinLayout.setVisibility(View.GONE);
                        ToastUtils.showToast(ctx, "请绑定手机号");
                    }
                }
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showToast(ctx, message);
            }
        }, MyApplication.getInstance().getToken());
    }

    /**
     * Fetches the WeChat profile through UMeng. bind chooses the follow-up: true attaches WeChat
     * to an existing user through bindWx, false signs in through wxlogin.
     */
    private void weixinLogin(final boolean bind) {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtil.i("start");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // only the keys are logged, the values hold access tokens
                Log.i("API", map.keySet().toString());
                Log.i("API", map.get("openid") + ";" + map.get("name") + ";" + map.get("province") + ";" + map.get("country"));
                // Only WeChat replies are handled; a reply for any other platform does nothing.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // Renames UMeng's keys to the server's: name becomes nickname, iconurl becomes
                    // avatar_url and unionid becomes union_id. Keys missing from the reply are
                    // stored as null values.
                    Map<String, Object> rmap = new HashMap<>();
                    rmap.put("openid", map.get("openid"));
                    rmap.put("nickname", map.get("name"));
                    rmap.put("gender", map.get("gender"));
                    rmap.put("city", map.get("city"));
                    rmap.put("province", map.get("province"));
                    rmap.put("country", map.get("country"));
                    rmap.put("avatar_url", map.get("iconurl"));
                    rmap.put("union_id", map.get("unionid"));
                    if (bind) {
                        // userId here is the user_id that login stored before it opened the popup.
                        rmap.put("user_id", userId + "");
                        bindWx(rmap);
                    } else {
                        // The register button keeps calling login unless wxlogin answers with a
                        // WeChat account that still needs a phone.
                        wxlogin(rmap);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("API", "errror ------ >  " + throwable.getMessage());
                ToastUtils.showToast(ctx, "获取用户信息失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancelling only logs, so after a popup dismissal a cancelled WeChat prompt
                // leaves the user unbound and the screen open.
                LogUtil.i("start");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key broadcasts go_home and finishes; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same exit as the back1 button: broadcast go_home only when the extra was given, then
            // finish.
            if (!TextUtils.isEmpty(go))
                sendHome();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        // Returning true consumes the back key, so the default back handling does not also run.
        return true;
    }
}
