/*
 * Parses each xUtils response body with Gson into a BaseResult. Any code other than "200" becomes
 * a ServiceException, and MyCallBack.onError branches on that exception's code. checkResponse
 * accepts everything, so parse does all the checks.
 */
package uwant.com.mylibrary.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

import uwant.com.mylibrary.bean.request.BaseResult;
import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.TokenBean;

public class JsonResponseParser implements ResponseParser {

    Gson gson = new Gson();
    boolean isList=false;

    public JsonResponseParser() {
    }

    public JsonResponseParser(boolean isList){
        this.isList=isList;
    }


    @Override
    public void checkResponse(UriRequest request) throws Throwable {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable{
        try {
            Log.e("API", result);
            // A resultType that is not a BaseResult fails this cast, and like any Gson error it
            // ends as code 9000.
            BaseResult resultObj = gson.fromJson(result, resultType);

            // A null result, which Gson gives for an empty body, skips the checks and is returned
            // as null.
            if (resultObj != null && !"200".equals(resultObj.getCode()))
            {
                if (!resultObj.isSuccess() && "请重新登录".equals(resultObj.getMsg()))
                {
                    // MyCallBack treats code 7777 as a plain relogin.
                    throw new ServiceException("7777", resultObj.getMsg());

                }


                if ("1002".equals(resultObj.getCode()))
                {
                    // For code 1002 the body is parsed again as CommonBeanBase<TokenBean>. Its
                    // token becomes the exception message, which MyCallBack passes to relogin.
                    java.lang.reflect.Type tokenType = new TypeToken<CommonBeanBase<TokenBean>>()
                    {
                    }.getType();
                    CommonBeanBase<TokenBean> tokenBean = gson.fromJson(result, tokenType);
                    throw new ServiceException("" + resultObj.getCode(), tokenBean.getResult().getToken());
                } else
                    throw new ServiceException("" + resultObj.getCode(), resultObj.getMsg());
            }
            return resultObj;
        }catch (Exception e){
            if(e instanceof ServiceException){
                throw e;//抛出业务异常
            }else{
                throw new ServiceException("9000", "系统异常");//抛出系统异常
            }
        }
    }
}
