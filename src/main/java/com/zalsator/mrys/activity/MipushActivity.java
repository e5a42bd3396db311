/*
 * Opens the right screen when a push notification is tapped. onMessage reads the JSON "body" extra
 * and, by the routeName inside its "extra" object, starts the message list, the in-app browser or
 * the product page. onResume arms a one-second fallback that opens MainActivity and closes this
 * screen instead. The two paths share the task field: onMessage cancels a pending fallback, a JSON
 * error arms a new one, and onDestroy cancels the whole timer.
 */
package com.zalsator.mrys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushActivity extends UmengNotifyClickActivity {

    /**
     * Each activity instance has its own Timer, cancelled at destroy, and the fallback Task runs on
     * that timer's thread.
     */
    Timer timer = new Timer();
    /**
     * The one pending fallback, or null when none is armed; onMessage nulls it after cancelling,
     * onResume only replaces it.
     */
    private Task task = null;

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // A null intent only drops the pending fallback, so nothing is routed and this screen
        // stays open.
        if (intent == null) {
            if (task != null) {
                task.cancel();
                task = null;
            }
        } else {
            //消息体
            String message = intent.getStringExtra("body");

            if (!TextUtils.isEmpty(message)) {
                // The fallback is dropped as soon as a non-empty body arrives and armed again if
                // parsing fails. It stays dropped if routeName matches none of the three routes below.
                if (task != null) {
                    task.cancel();
                    task = null;
                }
                try {
                    JSONObject bodyJ = new JSONObject(message);
                    // A missing "extra" or "routeName" key throws JSONException, which lands in
                    // the catch below and re-arms the fallback.
                    JSONObject custom = bodyJ.getJSONObject("extra");
                    if (custom != null) {
                        String routeName = custom.getString("routeName");
                        // Logged for every body that parses this far, whether or not a route below
                        // matches.
                        MobclickAgent.onEvent(this, "push_open");//push_open推送
                        if ("Notice".equals(routeName)) {
                            //消息中心 跳转消息中心
                            Intent inten = new Intent();
                            // The start goes through the application context, not this activity,
                            // which is why FLAG_ACTIVITY_NEW_TASK is set on every route.
                            inten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            inten.setClass(getApplicationContext(), MessageActivity.class);
                            getApplicationContext().startActivity(inten);
                        } else if ("Web".equals(routeName)) {
                            //Web 跳转内部浏览器
                            JSONObject params = custom.getJSONObject("params");
                            if (params != null) {
                                Intent inten = new Intent();
                                inten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                inten.setClass(getApplicationContext(), WebActivity.class);
                                // A missing "url" or "title" throws before the start, so the catch
                                // arms the fallback instead.
                                inten.putExtra("url", params.getString("url")).putExtra("title", params.getString("title"));
                                getApplicationContext().startActivity(inten);
                            }
                        } else if ("Detail".equals(routeName)) {
                            //Detail 商品详情
                            JSONObject params = custom.getJSONObject("params");
                            if (params != null) {
                                String id = params.getString("id");
                                String activity_id = params.getString("activity_id");
                                Bundle bundle = new Bundle();
                                // ProductActivity reads the ids under "id" and "activityId", so
                                // the payload's activity_id key is renamed here.
                                bundle.putString("id", "" + id);
                                bundle.putString("activityId", "" + activity_id);
                                Intent inten = new Intent();
                                inten.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                inten.setClass(getApplicationContext(), ProductActivity.class);
                                inten.putExtras(bundle);
                                getApplicationContext().startActivity(inten);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e("API", "error happend" + e.getMessage());
                    e.printStackTrace();
                    // A new fallback fires 1000 ms after the parse failure, as in onResume.
                    task = new Task();
                    timer.schedule(task, 1000);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (task != null) {
            task.cancel();
        }
        task = new Task();
        // After 1000 ms MainActivity opens and this screen finishes, unless onMessage cancelled
        // the task first. A fallback still pending from an earlier resume is replaced.
        timer.schedule(task, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer discards any scheduled fallback, so MainActivity is not opened
        // after this screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Runs on the timer's thread. It starts MainActivity from this activity and then finishes it,
     * so going back does not return here.
     */
    private class Task extends TimerTask {
        @Override
        public void run() {
            Intent inten = new Intent(MipushActivity.this, MainActivity.class);
            startActivity(inten);
            MipushActivity.this.finish();
        }
    }
}
