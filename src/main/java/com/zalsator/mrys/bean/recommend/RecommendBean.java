/*
 * Holds a single avatar string, read through its getter.
 */
package com.zalsator.mrys.bean.recommend;

public class RecommendBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
