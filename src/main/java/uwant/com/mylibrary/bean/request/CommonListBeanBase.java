/*
 * The same envelope as BaseResult, but its result is a list of T, and the annotation names
 * JsonResponseParser as its parser.
 */
package uwant.com.mylibrary.bean.request;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

import uwant.com.mylibrary.request.JsonResponseParser;

/**
 * An answer whose result is a list.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class CommonListBeanBase<T> extends BaseResult {
    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
