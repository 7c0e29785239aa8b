/*
 * Carries one sensor connection report as three strings, each set through its own setter; it has
 * no getters, and any field left unset stays null.
 */
package com.solvelin.common.entity.login;

/**
 * A sensor connection report.
 */
public class ConnectInfoRequestBean {

    private String connInfo;
    private String module;
    private String reportTime;

    public void setConnInfo(String connInfo) {
        this.connInfo = connInfo;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
