/*
 * Stores recent search keys as a string set under key key, through a lazily created singleton. It
 * uses the same user_login preferences file as LoginPreference.
 */
package com.zalsator.mrys.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

public class SearchPreference {
	public static final String TAG = SearchPreference.class.getSimpleName();

	public static final String USER_LOGIN = "user_login";

	private static SearchPreference mInstance = null;

	private SharedPreferences mPreferences;

	Gson gson = new Gson();

	private SearchPreference(Context context) {
		mPreferences = context.getSharedPreferences(USER_LOGIN,
				Activity.MODE_PRIVATE);
	}

	public static synchronized SearchPreference getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new SearchPreference(context);
		}
		return mInstance;
	}

	public void setKey(String key) {
		// Keys longer than 20 characters are dropped, but null and empty keys pass and are added.
		if(!TextUtils.isEmpty(key)&&key.length()>20){
			return;
		}
		Set<String> keys = mPreferences.getStringSet("key", new HashSet<String>());
		// The set returned by getStringSet must not be modified, so edits go to a copy.
		Set<String> newKeys=new HashSet<String>(keys);
		// With more than five keys, one is removed before the add, so the set tops out at six:
		// five grows to six, and six drops to five and then grows back to six. Which key goes
		// depends on HashSet order, not on age.
		if(newKeys.size()>5) {
			// 历史过多时丢弃一条
			newKeys.remove(newKeys.iterator().next());
		}
		newKeys.add(key);
		mPreferences.edit().putStringSet("key", newKeys).commit();
	}
	public Set<String> getKeys(){
		return mPreferences.getStringSet("key", new HashSet<String>());
	}

	/**
	 * 清空历史
	 */
	public void clean(){
		mPreferences.edit().remove("key").commit();
	}

}
