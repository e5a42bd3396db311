/*
 * Read-only record of twelve fields, mostly strings plus a list of picture strings. setBg_color is
 * its only setter, so bg_color is the one field code can change after creation.
 */
package com.zalsator.mrys.bean.fx;

import java.util.List;

public class FXList {

    private String item_id;
    private String activity_id;
    private String name;
    private String avatar;
    private String description;
    /**
     * May be null as well as empty; check both before indexing.
     */
    private List<String> pics;
    private String coupon_money;
    private String comment;
    private String created_at;
    /**
     * created_at and show_time are separate strings; nothing here derives one from the other.
     */
    private String show_time;
    private String web_url;
    private String bg_color;

    public String getItem_id() {
        return item_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getWeb_url() {
        return web_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    /**
     * Overwrites bg_color with whatever is passed, null included.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }
}
