/*
 * Keeps the logged-in user as one JSON string under key dto in the private user_login preferences
 * file, reached through a lazily created singleton. Writes use commit, so they finish before the
 * method returns.
 */
package com.zalsator.mrys.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalsator.mrys.bean.user.UserBean;

public class LoginPreference {
	public static final String TAG = LoginPreference.class.getSimpleName();

	public static final String USER_LOGIN = "user_login";

	private static LoginPreference mInstance = null;

	private SharedPreferences mPreferences;

	Gson gson = new Gson();

	private LoginPreference(Context context) {
		mPreferences = context.getSharedPreferences(USER_LOGIN,
				Activity.MODE_PRIVATE);
	}

	/**
	 * Only the context from the first call opens the file; later contexts are ignored.
	 */
	public static synchronized LoginPreference getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new LoginPreference(context);
		}
		return mInstance;
	}

	/**
	 * 保存用户信息
	 *
	 * @param dto
	 */
	public void setUserInfo(UserBean dto) {
		if (dto == null) {
			mPreferences.edit().putString("dto", "").commit();
		} else {
			mPreferences.edit().putString("dto", gson.toJson(dto)).commit();
		}
	}

	/**
	 * 获取用户信息
	 *
	 * @return
	 */
	public UserBean getLoginUserInfo() {
		String dto = mPreferences.getString("dto", null);
		// An empty string left by setUserInfo(null) is not null and still goes to Gson. A new
		// UserBean comes back only when no value exists, as after onLogout.
		if (dto != null) {
			return gson.fromJson(dto, UserBean.class);
		} else {
			return new UserBean();
		}
	}

	/**
	 * 登出清除数据
	 */
	public void onLogout() {
		mPreferences.edit().putString("dto", "").commit();
		// clear() removes every key in user_login, and that file also holds SearchPreference's
		// search keys.
		mPreferences.edit().clear().commit();

	}

}
