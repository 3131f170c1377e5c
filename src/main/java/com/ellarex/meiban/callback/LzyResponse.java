package com.ellarex.meiban.callback;

/** The server's reply: a code (200 is success), a message and the data. */
public class LzyResponse<T> {
    public int code;
    public String msg;
    public T data;
}
