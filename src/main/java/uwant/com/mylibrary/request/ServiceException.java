package uwant.com.mylibrary.request;

/**
 * A failure the server reported, or the parser made: a code and a message.
 */
public class ServiceException extends Exception {
    private final String code;

    public ServiceException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
