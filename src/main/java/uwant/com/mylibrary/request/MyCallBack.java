/*
 * Base xUtils callback that turns a failed request into a message and sends server codes to hooks
 * that subclasses override. Here relogin and both onError(String...) overloads only log, and
 * needPhone does nothing. For a ServiceException the code picks the hook: 1002 calls relogin with
 * the token, 7777 or the message 请登录后查看 calls relogin(null), and 1007 calls needPhone.
 */
package uwant.com.mylibrary.request;

import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import uwant.com.mylibrary.utils.Utils;

public class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onSuccess(ResultType result) {
        Log.i("API","----relogin");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        String message;
        if (ex != null && !Utils.stringIsNull(ex.getMessage())) {
        }
        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;
            int responseCode = httpEx.getCode();
            String responseMsg = httpEx.getMessage();
            String errorResult = httpEx.getResult();
            // HTTP errors get one fixed message, whatever their status code.
            message = "网络异常,请稍后再试";
        } else if (ex instanceof NetworkException) { // 网络错误
            message = "请检查网络连接";
        } else if (ex instanceof ServiceException) {
            // 一般为服务器返回的业务错误
            if ("1002".equals(((ServiceException) ex).getCode())) {
                // After relogin, code 1002 still falls through to both onError overloads below.
                relogin(ex.getMessage());
            } else if (("7777".equals(((ServiceException) ex).getCode())) || "请登录后查看".equals(ex.getMessage())) {
                relogin(null);
                // Returning here skips both onError hooks, so subclasses see only relogin.
                return;
            }else if("1007".equals(((ServiceException) ex).getCode())){
                needPhone();
            }

            message = ex.getMessage();
            // Only a ServiceException reaches the two-argument overload. It runs before the
            // one-argument call that every branch without a return makes.
            onError(message, ((ServiceException) ex).getCode());
        } else {
            message = "网络异常,请稍后再试";
            Log.i("API", ex.getMessage(), ex);
        }
        onError(message);
    }


    protected void  relogin(String token) {
        Log.i("API","----relogin");


    }

    protected void onError(String message) {
        Log.i("API","----MESSAGE");
    }

    protected void onError(String message,String status) {
        Log.i("API","----MESSAGE STATUS");
    }


    protected  void  needPhone(){

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
       Log.i("API","----onCancelled");
    }

    @Override
    public void onFinished() {

    }
}
