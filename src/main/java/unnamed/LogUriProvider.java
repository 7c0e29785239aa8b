package unnamed;

import android.content.Context;
import android.net.Uri;

public class LogUriProvider implements LogUriSource {
    public final Context context;
    public final Uri baseUri;

    public LogUriProvider(Context context, Uri uri) {
        // The application context is kept, so this object does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.baseUri = uri;
    }

    @Override // unnamed.LogUriSource
    public Context getContext() {
        return this.context;
    }

    @Override // unnamed.LogUriSource
    public Uri getLogUri() {
        return this.baseUri.buildUpon().appendEncodedPath("log").build();
    }

    public String toString() {
        // Returns the base URI without the "log" segment.
        return this.baseUri.toString();
    }
}
