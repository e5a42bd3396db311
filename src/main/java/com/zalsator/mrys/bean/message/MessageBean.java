/*
 * Wraps one list of MessageDataBean, null when unset.
 */
package com.zalsator.mrys.bean.message;

import java.util.List;

public class MessageBean {

    private List<MessageDataBean> data;

    public List<MessageDataBean> getData() {
        return data;
    }
}
