// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api): ConsultSource.
package com.qiyukf.unicorn.api;

/** Where a consultation was started from: a page URI, its title and custom text. */
public class ConsultSource {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
