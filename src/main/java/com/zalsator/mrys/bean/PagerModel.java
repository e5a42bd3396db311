/*
 * Generic wrapper of a list of T plus a bg_color string, with no setters.
 */
package com.zalsator.mrys.bean;

import java.util.List;

public class PagerModel<T> {

    private List<T> data;
    private String bg_color;

    public List<T> getData() {
        return data;
    }

    public String getBg_color() {
        return bg_color;
    }
}
