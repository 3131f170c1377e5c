package com.ellarex.meiban.bean.message;

/** Whether a function (e.g. "video_call") is locked, and why. */
public class ChatLockBean {
    private String type;
    private int locked;
    private String msg;

    public String getType() { return type; }
    public int getLocked() { return locked; }
    public String getMsg() { return msg; }
}
