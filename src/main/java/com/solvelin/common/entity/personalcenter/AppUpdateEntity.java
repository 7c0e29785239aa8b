package com.solvelin.common.entity.personalcenter;

/**
 * The newest published app version: a higher versionCode than the installed one is an update.
 */
public class AppUpdateEntity {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String content;
    private boolean forceUpdate;

    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getDownloadUrl() { return downloadUrl; }
    public String getContent() { return content; }
    public boolean isForceUpdate() { return forceUpdate; }
}
