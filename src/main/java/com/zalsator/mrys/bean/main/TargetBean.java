/*
 * Pairs a routeName string with a Param; either may be null.
 */
package com.zalsator.mrys.bean.main;

public class TargetBean {

    private String routeName;
    private Param params;

    public String getRouteName() {
        return routeName;
    }

    public Param getParams() {
        return params;
    }
}
