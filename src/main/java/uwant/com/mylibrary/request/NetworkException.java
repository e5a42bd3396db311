/*
 * Unchecked exception with no members; MyCallBack.onError maps it to "请检查网络连接".
 */
package uwant.com.mylibrary.request;

public class NetworkException extends RuntimeException {
}
