/*
 * Read-only product record of sixteen private fields, each exposed by a getter named after it.
 * There are no setters, so any field that is never assigned keeps its default value.
 */
package com.zalsator.mrys.bean;

import com.zalsator.mrys.bean.main.TargetBean;

public class ProductBean {

    /**
     * 0 when unset, as is mall_id.
     */
    private int type;
    private String activity_id;
    private String item_id;
    /**
     * Holds a nested routeName and params; null when absent, so check it before use.
     */
    private TargetBean target;
    private String cover_image;
    private String mall_icon;
    private String title;
    private String shop_name;
    /**
     * Money and count values are Strings, so callers must parse them and handle null or
     * non-numeric text. For example, "12.50" parses but null does not.
     */
    private String fl_commission;
    private String coupon_money;
    private String discount_price;
    private String month_sales;
    private String price;
    private int mall_id;
    private String btn_text;
    private String img_url;

    public int getType() {
        return type;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public TargetBean getTarget() {
        return target;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getMall_icon() {
        return mall_icon;
    }

    public String getTitle() {
        return title;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public String getPrice() {
        return price;
    }

    public int getMall_id() {
        return mall_id;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getImg_url() {
        return img_url;
    }
}
