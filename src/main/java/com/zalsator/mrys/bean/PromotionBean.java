/*
 * Holds a single url string, read only through its getter.
 */
package com.zalsator.mrys.bean;

public class PromotionBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
