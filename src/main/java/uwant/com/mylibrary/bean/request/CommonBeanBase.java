package uwant.com.mylibrary.bean.request;

import org.xutils.http.annotation.HttpResponse;

import uwant.com.mylibrary.request.JsonResponseParser;

/**
 * An answer whose result is one object.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class CommonBeanBase<T> extends BaseResult {
    private T result;

    public T getResult() {
        return result;
    }
}
