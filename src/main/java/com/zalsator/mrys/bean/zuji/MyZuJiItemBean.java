/*
 * Pairs an info_id string with a nested ExtraBean of cover_image, coupon_money and discount_price
 * strings.
 */
package com.zalsator.mrys.bean.zuji;

public class MyZuJiItemBean {

    private String info_id;
    /**
     * Null when absent, so check it before calling ExtraBean getters.
     */
    private ExtraBean extra;

    public String getInfo_id() {
        return info_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ExtraBean {

        private String cover_image;
        private String coupon_money;
        private String discount_price;

        public String getCover_image() {
            return cover_image;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getDiscount_price() {
            return discount_price;
        }
    }
}
