// Stand-in for the Huawei scan kit (com.huawei.hms.hmsscankit): WriterException, a code that cannot be built.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
