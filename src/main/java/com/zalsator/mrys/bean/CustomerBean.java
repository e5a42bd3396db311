/*
 * Read-only logo and url strings; nothing in the class assigns them.
 */
package com.zalsator.mrys.bean;

public class CustomerBean {

    private String logo;
    private String url;

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
