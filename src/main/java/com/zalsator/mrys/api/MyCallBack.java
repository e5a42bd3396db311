/*
 * Gives xUtils request callbacks a default way to handle failures. Each failure is sorted into a
 * user-facing message and an optional follow-up action, then passed to overridable hooks.
 * Subclasses override onSuccess and whichever of relogin, needPhone and the two onError overloads
 * they need. Apart from onFinished and needPhone, which do nothing, the defaults only log.
 */
package com.zalsator.mrys.api;

import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import uwant.com.mylibrary.request.NetworkException;
import uwant.com.mylibrary.request.ServiceException;
import uwant.com.mylibrary.utils.Utils;

public class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType>{
    @Override
    public void onSuccess(ResultType result) {
        Log.i("API", "----relogin");
    }

    @Override
    public void onError(final Throwable ex, boolean isOnCallback) {
        String result = null;
        if(ex==null)
        {

        }else if(!Utils.stringIsNull(ex.getMessage())){

        }
        // HTTP status failures and any unrecognized exception end with the same fixed network
        // message. A NetworkException gets its own connection message instead.
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;
            int responseCode = httpEx.getCode();
            String errorResult = httpEx.getMessage();
            String r = httpEx.getResult();
            result = "网络异常,请稍后再试";
        }else if (ex instanceof NetworkException) {
            result = "请检查网络连接";

        }else if (ex instanceof ServiceException) {

            // The service code chooses the follow-up: 1002 calls relogin with the message; 7777,
            // or one fixed message text, calls relogin(null) and returns before any onError; 1007
            // calls needPhone. Every path except the 7777 one then gets onError(message, code)
            // followed by onError(message).
            if ("1002".equals(((ServiceException) ex).getCode())) {
                relogin(ex.getMessage());
            }else if("7777".equals(((ServiceException) ex).getCode())|| "请登录后查看".equals(ex.getMessage())){
                relogin(null);
                return;
            }else if("1007".equals(((ServiceException) ex).getCode()))
            {
                needPhone();
            }


            result = ex.getMessage();
            onError(result, ((ServiceException) ex).getCode());


        } else {
            // 其他错误
            Log.i("API", ex.getMessage(), ex);
            result = "网络异常,请稍后再试";
        }
        onError(result);
    }



    protected void relogin(String token) {
        Log.i("API", "----relogin");
    }

    protected void onError(String message) {
        Log.i("API", "----MESSAGE");

    }

    protected void onError(String message, String status) {
        Log.i("API", "----MESSAGE STATUS");

    }
    protected void needPhone(){
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("API", "----onCancelled");
    }

    @Override
    public void onFinished() {

    }
}
