/*
 * Checked exception that pairs a wrapped cause with a numeric code.
 */
package com.solvelin.http;

public class ResponseThrowable extends Exception {

    public int code;

    public String message;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
