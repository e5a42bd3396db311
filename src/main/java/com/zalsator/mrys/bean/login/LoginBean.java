/*
 * Carries a token string and three int values, is_bind, user_id and wx_user_id, through plain
 * getters and setters; unset ints read as 0 and an unset token as null.
 */
package com.zalsator.mrys.bean.login;

public class LoginBean {

    private String token;
    /**
     * An int rather than a boolean, so callers test it by value.
     */
    private int is_bind;
    private int user_id;
    private int wx_user_id;

    public int getWx_user_id() {
        return wx_user_id;
    }

    public void setWx_user_id(int wx_user_id) {
        this.wx_user_id = wx_user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
