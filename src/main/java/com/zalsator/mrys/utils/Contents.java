/*
 * Holds two string constants shared across the app as fixed keys.
 */
package com.zalsator.mrys.utils;

public class Contents {

    public static final String GO_HOME="go_home";

    public static final String UPDATE_USER_INFO="UPDATE_USER_INFO";

}
