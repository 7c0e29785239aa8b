package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Offers a file of the app to other apps through the system share sheet (a FileProvider address
 * with read permission).
 */
public final class FileShareHelper {
    public static final String AUTHORITY = "com.solvelin.sisensingcgm.fileprovider";

    private FileShareHelper() {
    }

    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("application/vnd.ms-excel")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, file.getName());
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
