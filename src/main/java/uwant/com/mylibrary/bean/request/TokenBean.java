package uwant.com.mylibrary.bean.request;

/**
 * A result that carries a (new) token.
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
