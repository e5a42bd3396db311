/*
 * Holds the look of one module channel: background color, background image, stretch ratio and two
 * int settings, show_category and show_sort, which default to 0 when never set.
 */
package com.zalsator.mrys.bean.module;

public class ModuleChannelBean {
    private String bg_color;//背景色
    private int show_category;
    private int show_sort;
    private String title_url;//背景图
    /**
     * Kept as a string, unlike the Object-typed field of the same name in Param, so numeric use
     * needs parsing.
     */
    private String aspect_ratio;//图片拉伸比例

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public int getShow_category() {
        return show_category;
    }

    public void setShow_category(int show_category) {
        this.show_category = show_category;
    }

    public int getShow_sort() {
        return show_sort;
    }

    public void setShow_sort(int show_sort) {
        this.show_sort = show_sort;
    }

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }

    public String getAspect_ratio() {
        return aspect_ratio;
    }

    public void setAspect_ratio(String aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }
}
