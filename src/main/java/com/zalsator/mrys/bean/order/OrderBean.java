/*
 * Read-only order record of seven strings: amounts, status and both times are text, so the caller
 * parses them.
 */
package com.zalsator.mrys.bean.order;

public class OrderBean {

    private String item_image;
    private String item_title;
    private String total_pre_amount;
    private String trade_id;
    /**
     * status is a String, so callers compare text rather than numbers.
     */
    private String status;
    private String earning_time;
    private String create_time;

    public String getItem_image() {
        return item_image;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getTotal_pre_amount() {
        return total_pre_amount;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public String getStatus() {
        return status;
    }

    public String getEarning_time() {
        return earning_time;
    }

    public String getCreate_time() {
        return create_time;
    }
}
