package uwant.com.mylibrary.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.ex.HttpException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.TokenBean;

/** JsonResponseParser's rules for the envelope, and MyCallBack's routing of the failures. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {
    private final Type tokenType = new TypeToken<CommonBeanBase<TokenBean>>() {}.getType();

    private ServiceException refused(String body) throws Throwable {
        try {
            new JsonResponseParser().parse(tokenType, CommonBeanBase.class, body);
        } catch (ServiceException e) {
            return e;
        }
        fail("passed: " + body);
        return null;
    }

    @Test
    public void parserPassesOnlyCode200() throws Throwable {
        CommonBeanBase<TokenBean> ok = (CommonBeanBase<TokenBean>) new JsonResponseParser()
                .parse(tokenType, CommonBeanBase.class, "{\"code\":200,\"msg\":\"\",\"result\":{\"token\":\"t1\"}}");
        assertEquals("t1", ok.getResult().getToken());

        ServiceException e = refused("{\"code\":\"1002\",\"msg\":\"expired\",\"result\":{\"token\":\"new\"}}");
        assertEquals("1002", e.getCode());
        assertEquals("new", e.getMessage());

        e = refused("{\"code\":\"401\",\"success\":false,\"msg\":\"请重新登录\"}");
        assertEquals("7777", e.getCode());

        e = refused("{\"code\":\"500\",\"success\":false,\"msg\":\"库存不足\"}");
        assertEquals("500", e.getCode());
        assertEquals("库存不足", e.getMessage());

        e = refused("<html>not json");
        assertEquals("9000", e.getCode());
        assertEquals("系统异常", e.getMessage());
    }

    private static class Recorder extends MyCallBack<Object> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void relogin(String token) {
            calls.add("relogin:" + token);
        }

        @Override
        protected void needPhone() {
            calls.add("needPhone");
        }

        @Override
        protected void onError(String message, String status) {
            calls.add("error:" + message + ":" + status);
        }

        @Override
        protected void onError(String message) {
            calls.add("error:" + message);
        }
    }

    private List<String> route(Throwable ex) {
        Recorder r = new Recorder();
        r.onError(ex, false);
        return r.calls;
    }

    @Test
    public void callbackRoutesFailures() {
        assertEquals("[relogin:tok, error:tok:1002, error:tok]", route(new ServiceException("1002", "tok")).toString());
        assertEquals("[relogin:null]", route(new ServiceException("7777", "请重新登录")).toString());
        assertEquals("[relogin:null]", route(new ServiceException("300", "请登录后查看")).toString());
        assertEquals("[needPhone, error:绑定手机:1007, error:绑定手机]", route(new ServiceException("1007", "绑定手机")).toString());
        assertEquals("[error:余额不足:400, error:余额不足]", route(new ServiceException("400", "余额不足")).toString());
        assertEquals("[error:网络异常,请稍后再试]", route(new HttpException(502, "bad gateway")).toString());
        assertTrue(route(new NetworkException()).contains("error:请检查网络连接"));
    }
}
