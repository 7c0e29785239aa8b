/*
 * Collects app and device facts as plain strings, each filled through its own setter. The class
 * has no getters and no constructor arguments, so any field the caller does not set stays null.
 * The setters simply store their argument, in any order, with no checks or conversion.
 */
package com.solvelin.common.entity.login;

/**
 * The phone and app facts reported to the server.
 */
public class TerminalInfoRequestBean {

    /**
     * App identity and language; language, like every field here, is stored exactly as the caller
     * passes it.
     */
    private String appCode;
    private String appName;
    private String appVersion;
    private String language;
    /**
     * Device and system facts; the names manuFact, mdType, disMetric and swRomVersion are kept
     * exactly as they stand.
     */
    private String manuFact;
    private String mdType;
    private String module;
    /**
     * reportTime is free text; its format comes only from the caller.
     */
    private String reportTime;
    private String swVersion;
    private String brand;
    private String coreArch;
    private String disMetric;
    private String product;
    private String sdkVersion;
    private String swRomVersion;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setManuFact(String manuFact) {
        this.manuFact = manuFact;
    }

    public void setMdType(String mdType) {
        this.mdType = mdType;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCoreArch(String coreArch) {
        this.coreArch = coreArch;
    }

    public void setDisMetric(String disMetric) {
        this.disMetric = disMetric;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSwRomVersion(String swRomVersion) {
        this.swRomVersion = swRomVersion;
    }
}
