/*
 * Read-only item details: scalar strings, two lists of image strings and a nested DsrInfo. Each
 * field is exposed by a same-named getter, with no setter.
 */
package com.zalsator.mrys.bean.product;

import java.util.List;

public class BaseInfo {

    /**
     * images and detail_images are separate lists; either may be null when unset.
     */
    private List<String> images;
    private String cover_image;
    private String title;
    private String price;
    /**
     * Held as a string; parse it before any arithmetic.
     */
    private String month_sales;
    private String shop_name;
    private String shop_logo;
    /**
     * Nested object, null when absent.
     */
    private DsrInfo dsr_info;
    private List<String> detail_images;
    private String item_id;

    public List<String> getImages() {
        return images;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public DsrInfo getDsr_info() {
        return dsr_info;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getItem_id() {
        return item_id;
    }
}
