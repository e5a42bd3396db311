/*
 * At startup onCreate stores this object in the static instance and applicationContext fields,
 * then initialises xUtils and the image loader with default settings; both statics stay null until
 * onCreate has run. Token handling is built on the user record: getToken and setToken go through
 * getUser and setUser, which read and write LoginPreference. Activities passed to addAct are held
 * until exit finishes them and empties the list.
 */
package com.zalsator.mrys;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zalsator.mrys.bean.user.UserBean;
import com.zalsator.mrys.utils.LoginPreference;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up xUtils and the image loader, and keeps the signed-in user (through
 * LoginPreference) and the open activities.
 */
public class MyApplication extends Application {
    public static Context applicationContext;
    private static MyApplication instance;
    private final List<Activity> acts = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = this;
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * The stored user's token, or "" when nobody is signed in.
     */
    public String getToken() {
        UserBean user = getUser(this);
        // A null user and a user whose token is null or empty both give "", so callers never get
        // null here.
        return user == null || TextUtils.isEmpty(user.getToken()) ? "" : user.getToken();
    }

    public void setToken(Context context, String token) {
        UserBean user = getUser(context);
        // With no stored user, a fresh UserBean holding only the token is saved.
        if (user == null) {
            user = new UserBean();
        }
        user.setToken(token);
        setUser(context, user);
    }

    public UserBean getUser(Context context) {
        return LoginPreference.getInstance(context).getLoginUserInfo();
    }

    public void setUser(Context context, UserBean user) {
        LoginPreference.getInstance(context).setUserInfo(user);
    }

    public void addAct(Activity act) {
        acts.add(act);
    }

    public void exit() {
        for (Activity act : acts) {
            if (!act.isFinishing()) {
                act.finish();
            }
        }
        // Clearing after the loop makes a second exit do nothing; otherwise the list only grows,
        // duplicates included.
        acts.clear();
    }
}
