/*
 * Describes a log session by a base URI and builds the entries and content URIs by appending
 * encoded path segments to it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import no.nordicsemi.android.log.ILogSession;

public class LogUriProvider implements ILogSession {
    public final Context context;
    public final Uri baseUri;

    public LogUriProvider(Context context, Uri uri) {
        // Keeps the application context, not the caller's context, so the session does not hold on
        // to a shorter-lived one.
        this.context = context.getApplicationContext();
        this.baseUri = uri;
    }

    @Override // no.nordicsemi.android.log.ILogSession
    public Context getContext() {
        return this.context;
    }

    @Override // no.nordicsemi.android.log.ILogSession
    public Uri getSessionEntriesUri() {
        return this.baseUri.buildUpon().appendEncodedPath("log").build();
    }

    @Override
    public Uri getSessionUri() {
        return this.baseUri;
    }

    @Override
    public Uri getSessionContentUri() {
        // For example, a base ending in /7 gives a URI ending in /7/log/content;
        // getSessionEntriesUri stops at /7/log.
        return this.baseUri.buildUpon().appendEncodedPath("log").appendEncodedPath("content").build();
    }

    public String toString() {
        return this.baseUri.toString();
    }
}
