// Stand-in for Umeng push's tag manager: there is no push server here, so tags are accepted and dropped.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public void addTags(TCallBack callBack, String... tags) {
    }

    public void deleteTags(TCallBack callBack, String... tags) {
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }
}
