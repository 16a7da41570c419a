package com.example.pdfreader.http.model;

/**
 * A server answer: success flag, result, message and code.
 */
public class Bean {
    private boolean success;
    private Object result;
    private String message;
    private int code;

    public boolean isSuccess() {
        return success;
    }

    public Object getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
