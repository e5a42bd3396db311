/*
 * Drives the personal data screen under Robolectric against the test backend. One test signs in a
 * freshly made account and checks the shown phone number and the name derived from it. It then
 * changes the WeChat number through UpdateActivity's result round trip, checks the Alipay web page
 * and the Taobao switch, and logs out. The other test checks that no token, or a refused one, ends
 * in LoginActivity. open() builds the screen and waits for one of several outcomes, so each test
 * must sign in before calling it.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.newUserToken;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Switch;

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

import java.util.Random;

/** Personal data: the user's details, the WeChat account changed through UpdateActivity, Alipay, Taobao, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonDataActivityTest {

    /**
     * Runs once for the class; every screen opened below depends on it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void showsTheUserChangesWeChatAccountAndLogsOut() throws Exception {
        // A random eight-digit tail from 10000000 to 99999999 gives an 11-digit number, e.g. 135 +
        // 12345678 = 13512345678, so each run makes an account with no data yet.
        String phone = "135" + (10000000 + new Random().nextInt(90000000));
        AppTestSupport.signIn(newUserToken(phone)); // a new account, so its data can change freely
        PersonDataActivity person = open();
        assertEquals(phone, text(person, R.id.phone));
        // The default name is the fixed prefix plus the last four digits: substring(7) of
        // 13512345678 is 5678.
        assertEquals("用户" + phone.substring(7), text(person, R.id.name));

        person.findViewById(R.id.wx).performClick();
        // The WeChat row starts UpdateActivity for a result with request code 10005, passing an
        // empty current value because the new account has no number yet.
        ShadowActivity.IntentForResult asked = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(10005, asked.requestCode);
        assertEquals("", asked.intent.getStringExtra("content"));
        // The update screen is built from the very intent the person screen asked with, so it
        // receives the extras checked above.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, asked.intent).setup().get();
        assertTrue(AppTestSupport.texts(update.findViewById(R.id.headView)).contains("填写微信号"));
        // Confirming with an empty box only shows a toast and keeps the screen open; the second
        // confirm, after typing, finishes it.
        update.findViewById(R.id.exit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.content)).setText("wx" + phone);
        update.findViewById(R.id.exit).performClick();
        assertTrue(update.isFinishing());
        // Robolectric does not pass results between activities by itself, so the update screen's
        // result code and intent are handed back by hand; the success toast is then polled for
        // because the change completes asynchronously.
        shadowOf(person).receiveResult(asked.intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        AppTestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wx" + phone, text(person, R.id.wxnum));
        // A freshly opened screen reloads the details, showing that the number was stored and not
        // only set on the row.
        assertEquals("wx" + phone, text(open(), R.id.wxnum));

        person.findViewById(R.id.zhifubao).performClick();
        Intent alipay = started(person, WebActivity.class);
        assertTrue(alipay.getStringExtra("url").endsWith("/p/alipay"));
        assertEquals("绑定支付宝", alipay.getStringExtra("title"));

        Switch taobao = person.findViewById(R.id.issq);
        // The switch's starting state depends on the account, so the test only checks that one tap
        // on the row flips it and a second restores it.
        boolean wasSignedIn = taobao.isChecked();
        person.findViewById(R.id.tianmao).performClick();
        assertEquals(!wasSignedIn, taobao.isChecked());
        person.findViewById(R.id.tianmao).performClick();
        assertEquals(wasSignedIn, taobao.isChecked());

        // Logging out finishes the screen, clears the stored token and starts MainActivity.
        person.findViewById(R.id.exit).performClick();
        assertTrue(person.isFinishing());
        assertTrue(TextUtils.isEmpty(MyApplication.getInstance().getToken()));
        started(person, MainActivity.class);
    }

    @Test
    public void signedOutOrRefusedTokenOpensLogin() throws Exception {
        // With no token, LoginActivity is started at once. With a token the backend refuses, the
        // screen finishes only after the reply, so the test waits for that before looking for the
        // login start.
        AppTestSupport.signIn(null);
        PersonDataActivity person = open();
        started(person, LoginActivity.class);

        AppTestSupport.signIn("expired-token");
        PersonDataActivity refused = open();
        AppTestSupport.waitUntil(refused::isFinishing);
        started(refused, LoginActivity.class);
    }

    /** Opens the screen as NewMineFragment does and waits for the user's details. */
    private static PersonDataActivity open() throws Exception {
        AppTestSupport.grantPermissions();
        PersonDataActivity person = Robolectric.buildActivity(PersonDataActivity.class).setup().get();
        // The wait ends on whichever comes first: the token cleared, the screen finishing, or the
        // phone row filled. That lets the same helper serve the signed-out, refused and loaded
        // cases.
        AppTestSupport.waitUntil(() -> TextUtils.isEmpty(MyApplication.getInstance().getToken())
                || person.isFinishing() || !text(person, R.id.phone).isEmpty());
        return person;
    }
}
