/*
 * Holds a fixed content URI and, in a nested BaseColumns class, a session URI built by appending
 * "session" to it.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public class LogProvider {
	public static final Uri CONTENT_URI = Uri.parse("content://no.nordicsemi.android.log");

	public static final class SessionColumns implements BaseColumns {
		public static final Uri SESSION_URI = Uri.withAppendedPath(LogProvider.CONTENT_URI, "session");
	}
}
