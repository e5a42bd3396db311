/*
 * Carries only a routeName string, null when unset.
 */
package com.zalsator.mrys.bean.product;

public class LevelUpTargetBean {

    private String routeName;

    public String getRouteName() {
        return routeName;
    }
}
