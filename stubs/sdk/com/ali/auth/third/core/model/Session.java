// Stand-in for ali auth's session of a signed-in shop account.
package com.ali.auth.third.core.model;

public class Session {
    public String avatarUrl;
    public String nick;
    public String openId;
    public String openSid;
}
