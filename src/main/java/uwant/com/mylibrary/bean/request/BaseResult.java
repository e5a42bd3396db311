package uwant.com.mylibrary.bean.request;

import org.xutils.http.annotation.HttpResponse;

import uwant.com.mylibrary.request.JsonResponseParser;

/**
 * The envelope of every answer: code "200" means success, msg explains any other code.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class BaseResult {
    private String code;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
