package com.zalsator.mrys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.MyApplication;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Personal data: the user's details, the WeChat account changed through UpdateActivity, Alipay, Taobao, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void showsTheUserChangesWeChatAccountAndLogsOut() throws Exception {
        String phone = "135" + (10000000 + new Random().nextInt(90000000));
        AppTestSupport.signIn(freshToken(phone));
        PersonDataActivity person = open();
        assertEquals(phone, text(person, R.id.phone));
        assertEquals("用户" + phone.substring(7), text(person, R.id.name));

        person.findViewById(R.id.wx).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(10005, asked.requestCode);
        assertEquals("", asked.intent.getStringExtra("content"));
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, asked.intent).setup().get();
        assertTrue(AppTestSupport.texts(update.findViewById(R.id.headView)).contains("填写微信号"));
        update.findViewById(R.id.exit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.content)).setText("wx" + phone);
        update.findViewById(R.id.exit).performClick();
        assertTrue(update.isFinishing());
        shadowOf(person).receiveResult(asked.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        AppTestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wx" + phone, text(person, R.id.wxnum));
        assertEquals("wx" + phone, text(open(), R.id.wxnum));

        person.findViewById(R.id.zhifubao).performClick();
        Intent alipay = shadowOf(person).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), alipay.getComponent().getClassName());
        assertTrue(alipay.getStringExtra("url").endsWith("/p/alipay"));
        assertEquals("绑定支付宝", alipay.getStringExtra("title"));

        Switch taobao = person.findViewById(R.id.issq);
        boolean wasSignedIn = taobao.isChecked();
        person.findViewById(R.id.tianmao).performClick();
        assertEquals(!wasSignedIn, taobao.isChecked());
        person.findViewById(R.id.tianmao).performClick();
        assertEquals(wasSignedIn, taobao.isChecked());

        person.findViewById(R.id.exit).performClick();
        assertTrue(person.isFinishing());
        assertTrue(TextUtils.isEmpty(MyApplication.getInstance().getToken()));
        assertEquals(MainActivity.class.getName(), shadowOf(person).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutOrRefusedTokenOpensLogin() throws Exception {
        AppTestSupport.signIn(null);
        PersonDataActivity person = open();
        assertEquals(LoginActivity.class.getName(), shadowOf(person).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.signIn("expired-token");
        PersonDataActivity refused = open();
        AppTestSupport.waitUntil(refused::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the screen as NewMineFragment does and waits for the user's details. */
    private static PersonDataActivity open() throws Exception {
        AppTestSupport.grantPermissions();
        PersonDataActivity person = Robolectric.buildActivity(PersonDataActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> TextUtils.isEmpty(MyApplication.getInstance().getToken())
                || person.isFinishing() || !text(person, R.id.phone).isEmpty());
        return person;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A new account made through the backend's SMS login, so its data can change freely. */
    private static String freshToken(String phone) throws Exception {
        post("auth/send_sms", "phone=" + phone);
        String body = post("auth/login", "has_wx=0&phone=" + phone + "&validate_code=" + AppTestSupport.backend().smsCode(phone));
        Matcher m = Pattern.compile("\"token\":\"(\\w+)\"").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    private static String post(String api, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppTestSupport.backend().getPort() + "/daily/api/" + api).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
