package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Room's package-private SQLiteCopyOpenHelper: before the database is first opened, copies a
 * prepackaged database (an asset path or a file) to the database path when no database file is there yet,
 * then hands every call to the delegate helper.
 */
public class FileCopyHelper implements SupportSQLiteOpenHelper {
    private final Context context;
    private final String copyFromAssetPath;
    private final File copyFromFile;
    private final int databaseVersion;
    private final SupportSQLiteOpenHelper delegate;
    private boolean verified;

    public FileCopyHelper(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion,
            SupportSQLiteOpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.databaseVersion = databaseVersion;
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        verifyDatabaseFile();
        return delegate.getWritableDatabase();
    }

    @Override
    public synchronized SupportSQLiteDatabase getReadableDatabase() {
        verifyDatabaseFile();
        return delegate.getReadableDatabase();
    }

    @Override
    public synchronized void close() {
        delegate.close();
        verified = false;
    }

    private void verifyDatabaseFile() {
        if (verified) {
            return;
        }
        File target = context.getDatabasePath(getDatabaseName());
        // Unlike Room, a database file that already exists is kept whatever its version, and
        // databaseVersion is never read here; Room reads the file's version and may replace a file
        // of another version with a fresh copy.
        if (!target.exists()) {
            try {
                copyDatabaseFile(target);
            } catch (IOException e) {
                throw new RuntimeException("Unable to copy database file.", e);
            }
        }
        verified = true;
    }

    private void copyDatabaseFile(File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Failed to create directories for " + target.getAbsolutePath());
        }
        // The copy goes straight into the target file, unlike Room, which copies into a temporary
        // file first and then renames it.
        try (InputStream in = copyFromAssetPath != null ? context.getAssets().open(copyFromAssetPath)
                : new FileInputStream(copyFromFile);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
    }
}
