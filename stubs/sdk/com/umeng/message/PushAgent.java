// Stand-in for Umeng push's PushAgent: there is no push server here, so its calls do nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final TagManager tagManager = new TagManager();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
    }
}
