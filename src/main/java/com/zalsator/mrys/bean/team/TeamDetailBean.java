/*
 * Read-only member record of ten string fields with matching getters and no setters.
 */
package com.zalsator.mrys.bean.team;

public class TeamDetailBean {

    private String avatar;
    private String name;
    private String type_txt;
    /**
     * team_num and both income fields are Strings, so sums or comparisons need parsing; each is
     * null when absent.
     */
    private String team_num;
    private String parent_name;
    private String recommend_code;
    /**
     * register_time is kept as raw text; this class does no parsing or formatting.
     */
    private String register_time;
    private String last_month_pre_income;
    private String total_pre_income;
    private String wx_account;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getTeam_num() {
        return team_num;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getLast_month_pre_income() {
        return last_month_pre_income;
    }

    public String getTotal_pre_income() {
        return total_pre_income;
    }

    public String getWx_account() {
        return wx_account;
    }
}
