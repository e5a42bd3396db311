/*
 * Holds the extra values attached to a product detail, nearly all as strings with plain accessors.
 * Only coupon_money is a double and show_tb_oauth a boolean. The rest, including prices, rates,
 * times and colors, are kept as text, so nothing here parses, checks or formats them, and each
 * stays null until set. level_up_target is a nested LevelUpTargetBean passed in and returned by
 * reference.
 */
package com.zalsator.mrys.bean.product;

public class ExtendsInfo {


    /**
     * The field name is spelled invication_code, and its accessors getInvication_code and
     * setInvication_code follow that spelling.
     */
    private String invication_code;
    private String user_type;
    private String coupon_click_url;
    private String tkl;
    /**
     * tk_rate, discount_price and fl_commission are strings, so any sum or comparison with
     * coupon_money needs a parse first, which fails on null or non-numeric text.
     */
    private String tk_rate;
    private String activity_id;
    private String discount_price;
    private String fl_commission;
    private String comment;
    private String relation_id;
    /**
     * Held as a string, so a check against the values named beside it must use equals; an absent
     * value is null, not 0.
     */
    private String is_collected;// 是否收藏了 0 未收藏 1 已收藏
    private String content;//免费领取提示文字
    /**
     * user_center_url and tb_oauth_url are kept as text, with no check here that they are
     * well-formed.
     */
    private String user_center_url;
    private String level_btn_text;//用户等级按钮文字
    /**
     * Colors are stored as raw strings with no format check here.
     */
    private String level_btn_color;//用户等级按钮文字颜色
    private String level_btn_bg_color;//用户等级按钮文字背景色
    /**
     * Start and end times are plain strings; no format is enforced and they are never compared
     * here.
     */
    private String coupon_start_time;//优惠券开始时间
    private String coupon_end_time;//优惠券结束时间
    /**
     * A double that defaults to 0.0. coupon_explain_money beside it is a separate string that is
     * not derived from it, so updating one leaves the other unchanged.
     */
    private double coupon_money;//优惠券抵用金额
    private String coupon_explain_money;//优惠明细显示
    private String level_up_text;//文字说明
    /**
     * Defaults to false when never set, and nothing here ties it to tb_oauth_url, so the flag can
     * be true while the URL is null.
     */
    private boolean show_tb_oauth;//是否显示授权按钮
    private String tb_oauth_url;//淘宝授权连接
    /**
     * Null until setLevel_up_target is called; callers must check before reading its fields.
     */
    private LevelUpTargetBean level_up_target;//用户升级目标

    public LevelUpTargetBean getLevel_up_target() {
        return level_up_target;
    }

    public void setLevel_up_target(LevelUpTargetBean level_up_target) {
        this.level_up_target = level_up_target;
    }

    public String getTb_oauth_url() {
        return tb_oauth_url;
    }

    public void setTb_oauth_url(String tb_oauth_url) {
        this.tb_oauth_url = tb_oauth_url;
    }

    public boolean isShow_tb_oauth() {
        return show_tb_oauth;
    }

    public void setShow_tb_oauth(boolean show_tb_oauth) {
        this.show_tb_oauth = show_tb_oauth;
    }

    public double getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(double coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCoupon_explain_money() {
        return coupon_explain_money;
    }

    public void setCoupon_explain_money(String coupon_explain_money) {
        this.coupon_explain_money = coupon_explain_money;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getTk_rate() {
        return tk_rate;
    }

    public void setTk_rate(String tk_rate) {
        this.tk_rate = tk_rate;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(String is_collected) {
        this.is_collected = is_collected;
    }

    public String getInvication_code() {
        return invication_code;
    }

    public void setInvication_code(String invication_code) {
        this.invication_code = invication_code;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }


    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public void setFl_commission(String fl_commission) {
        this.fl_commission = fl_commission;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLevel_up_text() {
        return level_up_text;
    }

    public void setLevel_up_text(String level_up_text) {
        this.level_up_text = level_up_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_center_url() {
        return user_center_url;
    }

    public void setUser_center_url(String user_center_url) {
        this.user_center_url = user_center_url;
    }

    public String getLevel_btn_text() {
        return level_btn_text;
    }

    public void setLevel_btn_text(String level_btn_text) {
        this.level_btn_text = level_btn_text;
    }

    public String getLevel_btn_color() {
        return level_btn_color;
    }

    public void setLevel_btn_color(String level_btn_color) {
        this.level_btn_color = level_btn_color;
    }

    public String getLevel_btn_bg_color() {
        return level_btn_bg_color;
    }

    public void setLevel_btn_bg_color(String level_btn_bg_color) {
        this.level_btn_bg_color = level_btn_bg_color;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }
}
