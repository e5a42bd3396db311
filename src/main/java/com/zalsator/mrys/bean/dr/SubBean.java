/*
 * Read-only cover, title and web_url strings, each null when never assigned.
 */
package com.zalsator.mrys.bean.dr;

public class SubBean {

    private String cover;
    private String title;
    private String web_url;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getWeb_url() {
        return web_url;
    }
}
