/*
 * Binds one system-notice row: the message title, a subject taken from the message content's own
 * title, and the creation time as a raw string.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.message.MessageDataBean;

public class MessageFragmentXiTongHolder extends BaseViewHolder<MessageDataBean> {
    TextView title;
    TextView zhuti;
    TextView time;
    public MessageFragmentXiTongHolder(ViewGroup parent) {
        super(parent, R.layout.message_xitong_item_xiaoshou);
        title = $(R.id.message_xitong_item_xiaoshou_title);
        zhuti = $(R.id.message_xitong_item_xiaoshou_zhuti);
        time = $(R.id.message_xitong_item_xiaoshou_time);
    }

    @Override
    public void setData(MessageDataBean data) {
        super.setData(data);
        title.setText(data.getTitle());
        // The subject comes from the nested content object, not the top-level title, so
        // getContent() must return a non-null object.
        zhuti.setText(data.getContent().getTitle());
        time.setText(data.getCreated_at());

    }
}
