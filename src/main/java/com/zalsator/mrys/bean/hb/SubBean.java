/*
 * Describes one red-packet entry with id, logo, name, amounts, limits and expiry values, plus an
 * isHead flag kept apart from the coupon data. Amounts and limits are kept as strings, so any
 * arithmetic on them needs parsing first. Each raw value such as expire_day or price_limit sits
 * next to its own *_text field, and the two are stored independently, so setting one never updates
 * the other.
 */
package com.zalsator.mrys.bean.hb;

public class SubBean {
    /**
     * The field is isHead but its accessors are isHead/setHead, so under the JavaBeans naming
     * pattern the property is called head.
     */
    private boolean isHead;

    public SubBean() {

    }

    /**
     * Sets only coupon_name and isHead; id stays 0 and every other string stays null, so an entry
     * built this way carries just a name and the flag.
     */
    public SubBean(String coupon_name, boolean isHead) {
        this.coupon_name = coupon_name;
        this.isHead = isHead;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    private long id;//红包id
    private String coupon_logo;//红包图标
    private String coupon_name;//红包名
    //优惠券抵用金额
    private String discount_amount;
    private String expire_day;
    private String platform;

    private String expire_day_text;
    private String price_limit_text;
    private String price_limit;//满多少可用

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(String expire_day) {
        this.expire_day = expire_day;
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getExpire_day_text() {
        return expire_day_text;
    }

    public void setExpire_day_text(String expire_day_text) {
        this.expire_day_text = expire_day_text;
    }

    public String getPrice_limit_text() {
        return price_limit_text;
    }

    public void setPrice_limit_text(String price_limit_text) {
        this.price_limit_text = price_limit_text;
    }
}
