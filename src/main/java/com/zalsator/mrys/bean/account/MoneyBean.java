/*
 * Read-only record with an int type, 0 when unset, and remark, chg_amount and created_at kept as
 * strings.
 */
package com.zalsator.mrys.bean.account;

public class MoneyBean {

    private int type;
    private String remark;
    private String chg_amount;
    private String created_at;

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getChg_amount() {
        return chg_amount;
    }

    public String getCreated_at() {
        return created_at;
    }
}
