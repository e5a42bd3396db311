// Stand-in for Alibaba Baichuan's shop sign-in: no shop account here, so sign-in gives a stand-in session.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in at once with fixed values, where the real SDK shows a sign-in page.
     */
    public void showLogin(AlibcLoginCallback callback) {
        session = new Session();
        session.avatarUrl = "";
        session.nick = "tb_user";
        session.openId = "tb-openid-0001";
        session.openSid = "tb-opensid-0001";
        callback.onSuccess(0);
    }

    public boolean isLogin() {
        return session != null;
    }

    public Session getSession() {
        return session;
    }

    public void logout(AlibcLoginCallback callback) {
        session = null;
        callback.onSuccess(0);
    }
}
