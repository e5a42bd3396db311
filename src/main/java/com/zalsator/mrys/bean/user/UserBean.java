/*
 * Holds one user's profile, account links, counters, income and balance figures, and a nested
 * BannerBean. Each field is read and replaced only through its own getter and setter. These store
 * values as given, with no validation, conversion or cross-field checks. The int and double fields
 * start at 0 and the String and BannerBean fields start null, so this class alone cannot tell an
 * unset value from a real zero or empty one.
 */
package com.zalsator.mrys.bean.user;

import com.zalsator.mrys.bean.main.BannerBean;

public class UserBean {

    /**
     * The token is a plain string with no expiry tracking; expire_time is a separate string and
     * nothing here compares the two.
     */
    private String token;
    private int id;
    private String name;
    private String real_name;
    /**
     * type is an int while type_txt holds text. The two are set independently, so whoever fills
     * this object must keep them in step.
     */
    private int type;
    /**
     * expire_time stays a string, so any date parsing or comparison has to happen in the caller.
     */
    private String expire_time;
    private String avatar;
    private String recommend_code;
    private int sex;
    /**
     * phone, wx_account and ali_account are free-form strings; no format is enforced, so both an
     * empty string and null pass through.
     */
    private String phone;
    private String wx_account;
    private String ali_account;
    private String taobao_token;
    private int team_num;
    private String type_txt;
    private String promote_txt;
    /**
     * The income fields are doubles and can go straight into arithmetic, while ReportBean keeps
     * fields of the same names as strings that must be parsed first.
     */
    private double total_pre_income;
    private double yestoday_pre_income;
    private double lastmonth_pre_income;
    /**
     * setBanner stores the given BannerBean reference itself and accepts null, so later changes to
     * that object are visible through getBanner.
     */
    private BannerBean banner;
    private double today_pre_income;
    private double today_arrive_manage_amount;
    private double balance_amount;
    private double balance_order_amount;
    private double base_order_amount;
    private double balance_plus_amount;
    private double base_plus_amount;
    /**
     * Nothing here compares min_tixian_amount with any balance; such a check must be made by the
     * caller.
     */
    private double min_tixian_amount;
    /**
     * The count fields accept any int, including negative values, since the setters do no range
     * checks.
     */
    private int collect_count;
    private String customer_service;
    private int unread_notice_count;
    private String user_center_url;
    private String recommender;
    /**
     * The three URL fields are plain strings, neither parsed nor checked, so a malformed value
     * only fails where it is later used.
     */
    private String tb_oauth_url;
    private String new_user_url;
    /**
     * Stored as an int, so the setter accepts any value, not just 0 and 1.
     */
    private int channel_actived;
    public int getChannel_actived() {
        return channel_actived;
    }

    public void setChannel_actived(int channel_actived) {
        this.channel_actived = channel_actived;
    }
    public String getTb_oauth_url() {
        return tb_oauth_url;
    }

    public void setTb_oauth_url(String tb_oauth_url) {
        this.tb_oauth_url = tb_oauth_url;
    }
    public String getNew_user_url() {
        return new_user_url;
    }

    public void setNew_user_url(String new_user_url) {
        this.new_user_url = new_user_url;
    }
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public void setRecommend_code(String recommend_code) {
        this.recommend_code = recommend_code;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getTaobao_token() {
        return taobao_token;
    }

    public void setTaobao_token(String taobao_token) {
        this.taobao_token = taobao_token;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    public String getPromote_txt() {
        return promote_txt;
    }

    public void setPromote_txt(String promote_txt) {
        this.promote_txt = promote_txt;
    }

    public double getTotal_pre_income() {
        return total_pre_income;
    }

    public void setTotal_pre_income(double total_pre_income) {
        this.total_pre_income = total_pre_income;
    }


    public double getYestoday_pre_income() {
        return yestoday_pre_income;
    }

    public void setYestoday_pre_income(double yestoday_pre_income) {
        this.yestoday_pre_income = yestoday_pre_income;
    }

    public double getLastmonth_pre_income() {
        return lastmonth_pre_income;
    }

    public void setLastmonth_pre_income(double lastmonth_pre_income) {
        this.lastmonth_pre_income = lastmonth_pre_income;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public double getToday_pre_income() {
        return today_pre_income;
    }

    public void setToday_pre_income(double today_pre_income) {
        this.today_pre_income = today_pre_income;
    }

    public double getToday_arrive_manage_amount() {
        return today_arrive_manage_amount;
    }

    public void setToday_arrive_manage_amount(double today_arrive_manage_amount) {
        this.today_arrive_manage_amount = today_arrive_manage_amount;
    }

    public double getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(double balance_amount) {
        this.balance_amount = balance_amount;
    }

    public double getBalance_order_amount() {
        return balance_order_amount;
    }

    public void setBalance_order_amount(double balance_order_amount) {
        this.balance_order_amount = balance_order_amount;
    }

    public double getBase_order_amount() {
        return base_order_amount;
    }

    public void setBase_order_amount(double base_order_amount) {
        this.base_order_amount = base_order_amount;
    }

    public double getBalance_plus_amount() {
        return balance_plus_amount;
    }

    public void setBalance_plus_amount(double balance_plus_amount) {
        this.balance_plus_amount = balance_plus_amount;
    }

    public double getBase_plus_amount() {
        return base_plus_amount;
    }

    public void setBase_plus_amount(double base_plus_amount) {
        this.base_plus_amount = base_plus_amount;
    }

    public double getMin_tixian_amount() {
        return min_tixian_amount;
    }

    public void setMin_tixian_amount(double min_tixian_amount) {
        this.min_tixian_amount = min_tixian_amount;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public int getUnread_notice_count() {
        return unread_notice_count;
    }

    public void setUnread_notice_count(int unread_notice_count) {
        this.unread_notice_count = unread_notice_count;
    }

    public String getUser_center_url() {
        return user_center_url;
    }

    public void setUser_center_url(String user_center_url) {
        this.user_center_url = user_center_url;
    }
}
