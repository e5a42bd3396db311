/*
 * These tests cover the request library. JsonResponseParser is given raw envelopes and must return
 * the bean only for code 200; for anything else it must throw a ServiceException whose code may be
 * remapped. A Recorder subclass of MyCallBack logs which hooks onError(Throwable, boolean) calls,
 * and in what order, for each failure kind. The app's own MyCallBack is checked with a null
 * message. A throwaway HttpServer captures the body that ApiManager.Post sends for a list value.
 */
package uwant.com.mylibrary.request;

import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.zalsator.mrys.api.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.ex.HttpException;

import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import uwant.com.mylibrary.bean.request.CommonBeanBase;
import uwant.com.mylibrary.bean.request.TokenBean;

/** JsonResponseParser's rules for the envelope, MyCallBack's routing of the failures, and what ApiManager.Post sends. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {
    /**
     * The anonymous TypeToken subclass keeps the full generic type CommonBeanBase<TokenBean> at
     * runtime, so the parser can build the nested result object.
     */
    private final Type tokenType = new TypeToken<CommonBeanBase<TokenBean>>() {}.getType();

    /**
     * The caught ServiceException is returned for inspection; if parsing succeeds, fail throws an
     * AssertionError, so the final return null is there only for the compiler.
     */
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
        // A numeric 200 passes; every refused case below gives its code as a string.
        CommonBeanBase<TokenBean> ok = (CommonBeanBase<TokenBean>) new JsonResponseParser()
                .parse(tokenType, CommonBeanBase.class, "{\"code\":200,\"msg\":\"\",\"result\":{\"token\":\"t1\"}}");
        assertEquals("t1", ok.getResult().getToken());

        // For 1002 the exception's message is expected to come from result.token ("new"), not from
        // msg.
        ServiceException e = refused("{\"code\":\"1002\",\"msg\":\"expired\",\"result\":{\"token\":\"new\"}}");
        assertEquals("1002", e.getCode());
        assertEquals("new", e.getMessage());

        // A 401 envelope is expected to surface as code 7777, while 500 keeps its own code and
        // msg.
        e = refused("{\"code\":\"401\",\"success\":false,\"msg\":\"请重新登录\"}");
        assertEquals("7777", e.getCode());

        e = refused("{\"code\":\"500\",\"success\":false,\"msg\":\"库存不足\"}");
        assertEquals("500", e.getCode());
        assertEquals("库存不足", e.getMessage());

        // A body that is not JSON must become code 9000 with a fixed message.
        e = refused("<html>not json");
        assertEquals("9000", e.getCode());
        assertEquals("系统异常", e.getMessage());
    }

    /**
     * Each override appends a tag, so the list records both which hooks ran and their order.
     */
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
        // For 1002 the expected order is relogin with the message as token, then the two-argument
        // onError, then the one-argument one; 7777 and 300 reach only relogin, with null.
        assertEquals("[relogin:tok, error:tok:1002, error:tok]", route(new ServiceException("1002", "tok")).toString());
        assertEquals("[relogin:null]", route(new ServiceException("7777", "请重新登录")).toString());
        assertEquals("[relogin:null]", route(new ServiceException("300", "请登录后查看")).toString());
        assertEquals("[needPhone, error:绑定手机:1007, error:绑定手机]", route(new ServiceException("1007", "绑定手机")).toString());
        assertEquals("[error:余额不足:400, error:余额不足]", route(new ServiceException("400", "余额不足")).toString());
        // An HttpException reaches only the one-argument onError, with a fixed network text rather
        // than the server's reason.
        assertEquals("[error:网络异常,请稍后再试]", route(new HttpException(502, "bad gateway")).toString());
        // Only containment is checked here, so other calls for NetworkException are allowed.
        assertTrue(route(new NetworkException()).contains("error:请检查网络连接"));
    }

    @Test
    public void appCallbackReportsAServiceErrorWithoutMessage() {
        List<String> calls = new ArrayList<>();
        // Only the two-argument onError is overridden; the expected "error:null:500" shows the
        // null message passed through unchanged beside the status.
        new com.zalsator.mrys.api.MyCallBack<Object>() {
            @Override
            protected void onError(String message, String status) {
                calls.add("error:" + message + ":" + status);
            }
        }.onError(new ServiceException("500", null), false);
        assertEquals("[error:null:500]", calls.toString());
    }

    @Test
    public void postSendsEachListElementOnce() throws Exception {
        // The handler runs on the server's thread while the test thread polls, hence a thread-safe
        // list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port on the loopback address; the real port is read
        // back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            bodies.add(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 tells HttpServer to send no response body.
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        Map<String, Object> form = new HashMap<>();
        form.put("ids", Arrays.asList("7", "8"));
        ApiManager.Post("http://127.0.0.1:" + server.getAddress().getPort() + "/", form, new MyCallBack<String>() {}, "");
        // Post returns before the request is sent, so the test waits until the server has recorded
        // a body.
        waitUntil(() -> !bodies.isEmpty());
        server.stop(0);
        // A list value must be sent as one key=value pair per element, in list order, for example
        // ids=7&ids=8.
        assertEquals("[ids=7&ids=8]", bodies.toString());
    }
}
