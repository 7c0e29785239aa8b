package com.solvelin.common.entity.Device;

/**
 * The newest glucose report of a sensor as the server lists it; status 3 means generated.
 */
public class ReportBean {
    private long id;
    private int status;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
