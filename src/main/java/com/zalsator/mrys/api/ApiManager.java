/*
 * Builds xUtils requests for the app's HTTP calls and starts them asynchronously. Each result goes
 * to the caller's CommonCallback, and the Cancelable is returned so the caller can abort the
 * request. Get, Post, UpLoadFile and postJson all stamp NetVersion and Authorization headers. Get
 * and Post also add device and app-v headers, plus channel headers for five named web
 * environments. Post and UpLoadFile take an Object map, and each value's type decides how that
 * entry is encoded. No state is kept between calls, so each method stands alone and may be called
 * in any order.
 */
package com.zalsator.mrys.api;

import android.util.Log;

import com.google.gson.Gson;
import com.zalsator.mrys.utils.Utils;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;
import org.xutils.x;

public class ApiManager {

    /**
     * Sends the map entries as query-string parameters. A null map sends none, and the log line
     * then prints "null".
     */
    public static <T> Callback.Cancelable Get(String url, Map<String, String> paramsMap, Callback.CommonCallback<T> callback
            , String mToken) {

        RequestParams params = new RequestParams(url);
        params.addHeader("NetVersion", Utils.getVersion());
        params.addHeader("Authorization", mToken);
        params.addHeader("device", "android");
        params.addHeader("app-v","2.1.3");
        // getWebEnv is called again for each comparison. Only the exact values ks1 to ks5 add
        // channel "1" plus the environment name; any other value adds neither header.
        if (Utils.getWebEnv().equals("ks1") || Utils.getWebEnv().equals("ks2") ||
                Utils.getWebEnv().equals("ks3") || Utils.getWebEnv().equals("ks4") ||
                Utils.getWebEnv().equals("ks5")) {
            params.addHeader("channel", "1");
            params.addHeader("channel-name", Utils.getWebEnv());
        }

        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        Log.e("API", String.valueOf(paramsMap));
        Callback.Cancelable cancelable = x.http().get(params, callback);
        return cancelable;
    }

    public static <T> Callback.Cancelable Post(String url, Map<String, Object> paramsMap, Callback.CommonCallback<T> callback
            , String mToken) {

        RequestParams params = new RequestParams(url);
        params.addHeader("NetVersion", Utils.getVersion());
        params.addHeader("Authorization", mToken);
        params.addHeader("device", "android");
        params.addHeader("app-v","2.1.3");
        if (Utils.getWebEnv().equals("ks1") || Utils.getWebEnv().equals("ks2") ||
                Utils.getWebEnv().equals("ks3") || Utils.getWebEnv().equals("ks4") ||
                Utils.getWebEnv().equals("ks5")) {
            params.addHeader("channel", "1");
            params.addHeader("channel-name", Utils.getWebEnv());
        }

        // Both limits are 60 * 1000 = 60,000 ms, one minute each for connecting and reading. Get
        // leaves the library defaults in place.
        params.setConnectTimeout(60*1000);
        params.setReadTimeout(60*1000);

        Log.e("API,request:", url + " <----> " + String.valueOf(paramsMap));
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {

                // List values must hold only strings, or the cast in the loop throws. Each element
                // is added under the same key, so that key repeats once per element, and the list
                // itself is not added again.
                if(entry.getValue() instanceof List) {
                    for (String value : (List<String>)entry.getValue()) {
                        params.addParameter(entry.getKey(), value);
                    }
                    continue;
                }

                // Any value that is not a List, including null, is passed through unchanged under
                // its key.
                params.addParameter(entry.getKey(),entry.getValue());
            }
        }

        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }

    public static <T> Callback.Cancelable UpLoadFile(String url, Map<String, Object> paramsMap,
                                                     Callback.CommonCallback<T> callback, String mToken) {
        // Only NetVersion and Authorization are sent here; there are no device, app-v or channel
        // headers.
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(60*1000);
        params.setReadTimeout(60*1000);

        params.addHeader("NetVersion", Utils.getVersion());
        params.addHeader("Authorization", mToken);
        Log.e("API,request:", url + " <----> " + String.valueOf(paramsMap));
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                // Null values are dropped, so a key mapped to null never appears in the body.
                if (entry.getValue() == null) {
                    continue;
                }

                // A List is read as file paths, and each path becomes its own file part under the
                // same key. A File goes in directly. A string under the exact key "file" is
                // treated as a path, and any other value is sent as its toString text.
                if(entry.getValue() instanceof List) {
                    for (String path : (List<String>)entry.getValue()) {
                        params.addBodyParameter(entry.getKey(), new File(path));
                    }
                } else if (entry.getValue() instanceof File) {
                    params.addBodyParameter(entry.getKey(), (File)entry.getValue());
                } else if("file".equals(entry.getKey())) {
                    params.addBodyParameter(entry.getKey(), new File((String)entry.getValue()));
                } else {
                    params.addBodyParameter(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        // Forces multipart/form-data encoding even when every part is plain text.
        params.setMultipart(true);

        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }

    /**
     * Saves the response body to filePath with auto-resume on, so the library can continue a
     * partial file. No headers or token are added.
     */
    public static <T> Callback.Cancelable DownLoadFile(String url, String filePath, Callback.CommonCallback<T> callback) {
        RequestParams params = new RequestParams(url);
        params.setAutoResume(true);
        params.setSaveFilePath(filePath);
        Callback.Cancelable cancelable = x.http().get(params, callback);
        return cancelable;
    }

    public static <T> Callback.Cancelable postJson(String url,Object paramObj,
                                                   Callback.CommonCallback<T> callback, String token) {
        RequestParams params = new RequestParams(url);
        params.addHeader("NetVersion", Utils.getVersion());
        params.addHeader("Authorization",token);
        if (paramObj != null) {
            // Serializes paramObj with Gson and sends it as a UTF-8 string body. If that throws,
            // the error is logged and the request still goes out with no body, just as it does
            // when paramObj is null.
            try {
                Gson gson = new Gson();
                String param = gson.toJson(paramObj);
                Log.e("API,request:", url + " <----> " + param);
                StringBody body = new StringBody(param, "UTF-8");
                params.setRequestBody(body);
            } catch (Exception e) {
                Log.e("API,request:", url + " <----> ", e);
            }
        }

        Callback.Cancelable cancelable = x.http().post(params, callback);
        return cancelable;
    }
}
