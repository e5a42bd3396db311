/*
 * Drives LoginActivity and NewLoginActivity through the local backend's SMS codes. Each
 * helper-driven sign-in types a random new phone number, waits for the send toast, then reads the
 * matching code from the backend. Accounts created in one test persist in the backend for the rest
 * of the class.
 */
package com.zalsator.mrys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/**
 * Sign-in by phone and SMS code, by WeChat (the share stand-in's one account) and by Taobao.
 * The stand-in's WeChat account is unbound until a test here binds it, so the method order is fixed:
 * newWeChatAccountBindsAPhoneThenSignsInDirectly runs before phoneLoginWithInviterBindsWeChatThroughThePopup.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void checksRefuseEmptyInputAndAWrongCode() throws Exception {
        LoginActivity login = open();
        // With both fields empty, submitting complains about the phone, so the phone is checked
        // before the code.
        login.findViewById(R.id.register_tv).performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.count_down_button).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String phone = sendSms(login, R.id.phone, R.id.count_down_button);
        assertEquals(View.VISIBLE, login.findViewById(R.id.recommend).getVisibility());
        login.findViewById(R.id.register_tv).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        set(login, R.id.validate, "x" + AppTestSupport.backend().smsCode(phone));
        login.findViewById(R.id.register_tv).performClick();
        // Prefixing x makes the code wrong while the real one stays valid for the number; the
        // rejection comes back asynchronously, hence the wait.
        AppTestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must not be reported as a failed SMS send.
        assertFalse(ShadowToast.showedToast("短信发送失败，请稍后再试"));
        // The countdown keeps running after a wrong code, so the button has not reverted to its
        // default text.
        assertNotEquals("获取验证码", ((TextView) login.findViewById(R.id.count_down_button)).getText().toString());
        // A key other than back leaves the screen open.
        login.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(login.isFinishing());
    }

    @Test
    public void newLoginSignsInByPhoneBindsAPhoneAndSignsInByTaobao() throws Exception {
        open();
        // open() signs out first, so NewLoginActivity starts with no stored user.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        signInWithCode(login, R.id.login_phone, R.id.login_get_yanzhengma, R.id.login_yanzhengma, R.id.login_denglu);
        AppTestSupport.waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String token = MyApplication.getInstance().getToken();
        assertFalse(TextUtils.isEmpty(token));

        // The bindingPhone extra of "1" puts the same screen in binding mode: the submit text
        // changes and the login_taobao button hides.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra("bindingPhone", "1");
        NewLoginActivity binding = Robolectric.buildActivity(NewLoginActivity.class, bind).setup().get();
        assertEquals("绑定手机", ((TextView) binding.findViewById(R.id.login_denglu)).getText().toString());
        assertEquals(View.GONE, binding.findViewById(R.id.login_taobao).getVisibility());
        signInWithCode(binding, R.id.login_phone, R.id.login_get_yanzhengma, R.id.login_yanzhengma, R.id.login_denglu);
        AppTestSupport.waitUntil(binding::isFinishing);
        assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
        // Binding a phone keeps the session, so the token stored before is unchanged.
        assertEquals(token, MyApplication.getInstance().getToken());

        // Signing out first means the login below must produce a token of its own.
        AppTestSupport.signIn(null);
        NewLoginActivity taobao = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // This login needs no code: one click finishes the screen with a token.
        taobao.findViewById(R.id.login_taobao).performClick();
        AppTestSupport.waitUntil(taobao::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(TextUtils.isEmpty(MyApplication.getInstance().getToken()));
    }

    @Test
    public void newWeChatAccountBindsAPhoneThenSignsInDirectly() throws Exception {
        LoginActivity login = open();
        // A first login through this button has no phone bound, so the screen asks for one and
        // hides the weixin row.
        login.findViewById(R.id.weixin).performClick();
        AppTestSupport.waitUntil(() -> "请绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.findViewById(R.id.weixin_layout).getVisibility());
        signInWithCode(login, R.id.phone, R.id.count_down_button, R.id.validate, R.id.register_tv);
        AppTestSupport.waitUntil(login::isFinishing);
        String token = MyApplication.getInstance().getToken();
        assertFalse(TextUtils.isEmpty(token));

        // Now that the account has a phone, the same click signs in at once and yields the token
        // of the account just created.
        LoginActivity again = open();
        again.findViewById(R.id.weixin).performClick();
        AppTestSupport.waitUntil(again::isFinishing);
        assertEquals(token, MyApplication.getInstance().getToken());
    }

    @Test
    public void phoneLoginWithInviterBindsWeChatThroughThePopup() throws Exception {
        LoginActivity login = open();
        String phone = sendSms(login, R.id.phone, R.id.count_down_button);
        set(login, R.id.recommendtext, "YX1000");
        ImageView inviter = login.findViewById(R.id.head);
        // Typing an inviter code loads that inviter's picture; waiting for it ensures the lookup
        // finished before submitting.
        AppTestSupport.waitUntil(() -> inviter.getDrawable() != null);
        set(login, R.id.validate, AppTestSupport.backend().smsCode(phone));
        login.findViewById(R.id.register_tv).performClick();
        // A phone login with an inviter shows a popup asking to bind weixin instead of signing in,
        // so no token is stored while it shows.
        AppTestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppTestSupport.texts(popup.getContentView()).contains("请绑定微信"));
        assertTrue(TextUtils.isEmpty(MyApplication.getInstance().getToken()));

        // Closing the popup skips binding and completes the sign-in.
        popup.getContentView().findViewById(R.id.close).performClick();
        AppTestSupport.waitUntil(login::isFinishing);
        assertFalse(TextUtils.isEmpty(MyApplication.getInstance().getToken()));
    }

    /**
     * Every test starts signed out with permissions granted, so a user stored by an earlier test
     * does not carry over.
     */
    private static LoginActivity open() {
        AppTestSupport.signIn(null);
        AppTestSupport.grantPermissions();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Asks for a code for a new phone number; returns the number once the SMS is sent. */
    private static String sendSms(Activity screen, int phoneId, int sendId) throws Exception {
        // Gives 13610000000 to 13699999999; a random number makes it unlikely that an earlier test
        // or run already created this account.
        String phone = "136" + (10000000 + new Random().nextInt(90000000));
        set(screen, phoneId, phone);
        screen.findViewById(sendId).performClick();
        // The send reply arrives on the main looper; waiting for its toast ensures the backend
        // holds a code for the number.
        AppTestSupport.waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return phone;
    }

    /**
     * Fills the phone, sends, types the backend's code for it and submits; callers wait for the
     * outcome themselves.
     */
    private static void signInWithCode(Activity screen, int phoneId, int sendId, int codeId, int submitId) throws Exception {
        String phone = sendSms(screen, phoneId, sendId);
        set(screen, codeId, AppTestSupport.backend().smsCode(phone));
        screen.findViewById(submitId).performClick();
    }

    /**
     * Casts to EditText, so each id passed must be an input field.
     */
    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
