/*
 * Wraps a single UserBean, null when never assigned.
 */
package com.zalsator.mrys.bean.user;

public class SuperUserBean {

    private UserBean user;

    public UserBean getUser() {
        return user;
    }
}
