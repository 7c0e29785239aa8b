// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): YSFUserInfo.
package com.qiyukf.unicorn.api;

/** The signed-in user shown to customer service: an id and a JSON array of fields. */
public class YSFUserInfo {
    public String userId;
    public String data;
}
