/*
 * Holds one boolean flag, exposed through a plain getter and setter pair.
 */
package com.zalsator.mrys.bean.sms;

//获取短信返回的数据
public class SmsBean {

    private boolean has_user;

    public boolean isHas_user() {
        return has_user;
    }

    public void setHas_user(boolean has_user) {
        this.has_user = has_user;
    }
}
