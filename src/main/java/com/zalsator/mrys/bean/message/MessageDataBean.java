/*
 * Message entry made of a title, a created_at string and a nested ContentBean, all read through
 * getters with no setters.
 */
package com.zalsator.mrys.bean.message;

public class MessageDataBean {

    private String title;
    private String created_at;
    /**
     * Null when absent; check it before calling ContentBean getters.
     */
    private ContentBean content;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Static, so instances need no enclosing MessageDataBean. Its six fields are all strings,
     * amount and commission included, so callers parse them before arithmetic.
     */
    public static class ContentBean {

        private String avatar;
        private String title;
        private String amount;
        private String commission;
        private String order_no;
        private String order_type;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCommission() {
            return commission;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_type() {
            return order_type;
        }
    }
}
