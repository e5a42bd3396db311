package com.zalsator.mrys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsator.mrys.backend.BackendServer;
import com.zalsator.mrys.bean.user.UserBean;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the tests and the start share: the backend on 127.0.0.1, permissions, waiting, screen texts and lists. */
public class AppTestSupport {
    static final String[] PERMISSIONS = {Manifest.permission.GET_ACCOUNTS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
    private static BackendServer backend;

    /** Starts the backend once per class loader and points Url at it before Url is first read. */
    public static synchronized BackendServer backend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("mrys.server", "http://127.0.0.1:" + backend.getPort() + "/daily");
            System.setProperty("mrys.web_server", "http://127.0.0.1:" + backend.getPort());
        }
        return backend;
    }

    /** POSTs the form to the backend's api and returns the answer's body. */
    public static String post(String api, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().getPort() + "/daily/api/" + api).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The token of a new account signed in by SMS, as the login screen does: no WeChat, no shop authorization yet. */
    public static String newUserToken(String phone) throws IOException {
        post("auth/send_sms", "phone=" + phone);
        String body = post("auth/login", "has_wx=0&phone=" + phone + "&validate_code=" + backend().smsCode(phone));
        Matcher m = Pattern.compile("\"token\":\"(\\w+)\"").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** Stores a signed-in user with the token, as the login screens do; null signs out. */
    public static void signIn(String token) {
        UserBean user = null;
        if (token != null) {
            user = new UserBean();
            user.setToken(token);
        }
        MyApplication.getInstance().setUser(RuntimeEnvironment.getApplication(), user);
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the clock on 100 ms at a time (lists load after a delay) until the condition holds. */
    public static void settle(Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** The next activity started from the screen, which must be of the class screen. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first fragment of the type the activity holds, or null. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The text of the text view id on the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text on the clipboard. */
    public static String clipboard() {
        return clipboardManager().getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Puts the text on the clipboard, as a user copying it. */
    public static void copy(String text) {
        clipboardManager().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static ClipboardManager clipboardManager() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The first RecyclerView under view, view itself included (the list inside an EasyRecyclerView); fails if none. */
    public static RecyclerView recycler(View view) {
        RecyclerView found = firstRecycler(view);
        assertNotNull("no list", found);
        return found;
    }

    private static RecyclerView firstRecycler(View v) {
        RecyclerView r = v instanceof RecyclerView ? (RecyclerView) v : null;
        for (int i = 0; r == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            r = firstRecycler(((ViewGroup) v).getChildAt(i));
        }
        return r;
    }

    /** The texts of the shown text views under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
