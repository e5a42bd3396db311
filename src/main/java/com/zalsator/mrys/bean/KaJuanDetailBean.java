/*
 * Holds one coupon's display fields with plain getters and setters and no checks, so any value,
 * including null, is kept exactly as given.
 */
package com.zalsator.mrys.bean;

public class KaJuanDetailBean {

    private String coupon_logo;
    private String coupon_name;
    /**
     * Amounts are stored as text, not numbers. Nothing here parses them, so callers that compare
     * or add them must convert them first.
     */
    private String price_limit;
    private String discount_amount;
    /**
     * An unset platform reads as 0, and no range is enforced.
     */
    private int platform;
    private String end_use;

    public String getCoupon_logo() {
        return coupon_logo;
    }

    public void setCoupon_logo(String coupon_logo) {
        this.coupon_logo = coupon_logo;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getPrice_limit() {
        return price_limit;
    }

    public void setPrice_limit(String price_limit) {
        this.price_limit = price_limit;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getEnd_use() {
        return end_use;
    }

    public void setEnd_use(String end_use) {
        this.end_use = end_use;
    }
}
