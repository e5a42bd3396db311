/*
 * Read-only entry with an int type, 0 when unset, and four strings.
 */
package com.zalsator.mrys.bean.tixian;

public class TiXianDetailItem {

    private String remark;
    private String status_text;
    private String created_at;
    private int type;
    /**
     * amount is text; parse it before arithmetic.
     */
    private String amount;

    public String getRemark() {
        return remark;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
