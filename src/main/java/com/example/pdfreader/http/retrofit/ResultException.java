/*
 * Unchecked exception carrying a message and, through the two-argument constructor, an integer
 * error code that otherwise stays 0.
 */
package com.example.pdfreader.http.retrofit;

public class ResultException extends RuntimeException {

    private int errorCode;

    public ResultException(String msg,int errorCode){
        this(msg);
        this.errorCode=errorCode;

    }

    public ResultException(String detailMessage) {
        super(detailMessage);
    }
}
