package com.ellarex.meiban.callback;

/** A reply whose code is not success, with the data that came with it. */
public class MyServerException extends Exception {
    private final int code;
    private final Object data;

    public MyServerException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
