/*
 * Holds amount and account strings plus four lists of text-and-amount pairs, each list named by a
 * period. Every member is a plain field with a getter and setter that read or replace it directly.
 * Nothing here parses, checks or defaults a value. Nothing ties the lists or the amounts to one
 * another.
 */
package com.zalsator.mrys.bean.tixian;

import java.util.List;

public class ReportBean {

    /**
     * All amounts here are kept as strings, unlike the double fields of the same names in
     * UserBean. Callers must parse them before comparing or adding them, and a null or non-numeric
     * value passes through unchanged.
     */
    private String balance_amount;
    private String balance_order_amount;
    private String base_order_amount;
    private String balance_plus_amount;
    private String base_plus_amount;
    private String ali_account;
    private String real_name;
    private String min_tixian_amount;
    /**
     * The four lists start null and stay null until set. The getters hand back the stored list
     * itself, so changes made through a returned list show up in this object.
     */
    private List<DataBean> today;
    private List<DataBean> yesterday;
    private List<DataBean> this_month;
    private List<DataBean> last_month;

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public String getBalance_order_amount() {
        return balance_order_amount;
    }

    public void setBalance_order_amount(String balance_order_amount) {
        this.balance_order_amount = balance_order_amount;
    }

    public String getBase_order_amount() {
        return base_order_amount;
    }

    public void setBase_order_amount(String base_order_amount) {
        this.base_order_amount = base_order_amount;
    }

    public String getBalance_plus_amount() {
        return balance_plus_amount;
    }

    public void setBalance_plus_amount(String balance_plus_amount) {
        this.balance_plus_amount = balance_plus_amount;
    }

    public String getBase_plus_amount() {
        return base_plus_amount;
    }

    public void setBase_plus_amount(String base_plus_amount) {
        this.base_plus_amount = base_plus_amount;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMin_tixian_amount() {
        return min_tixian_amount;
    }

    public void setMin_tixian_amount(String min_tixian_amount) {
        this.min_tixian_amount = min_tixian_amount;
    }

    public List<DataBean> getToday() {
        return today;
    }

    public void setToday(List<DataBean> today) {
        this.today = today;
    }

    public List<DataBean> getYesterday() {
        return yesterday;
    }

    public void setYesterday(List<DataBean> yesterday) {
        this.yesterday = yesterday;
    }

    public List<DataBean> getThis_month() {
        return this_month;
    }

    public void setThis_month(List<DataBean> this_month) {
        this.this_month = this_month;
    }

    public List<DataBean> getLast_month() {
        return last_month;
    }

    public void setLast_month(List<DataBean> last_month) {
        this.last_month = last_month;
    }
    /**
     * One row of a period list: a text label paired with an amount. Both are kept as strings, and
     * nothing checks one against the other.
     */
    public static class DataBean {

        private String text;
        private String amount;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
