/*
 * Open-helper factory that wraps each helper made by the delegate in a FileCopyHelper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public class FileRequestFactory implements SupportSQLiteOpenHelper.Factory {
    public final String name;
    public final File file;
    public final SupportSQLiteOpenHelper.Factory delegate;

    public FileRequestFactory(String name, File file, SupportSQLiteOpenHelper.Factory delegate) {
        this.name = name;
        this.file = file;
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration request) {
        // The request's context and callback version go into the wrapper; the delegate builds its
        // helper first from the same request.
        return new FileCopyHelper(request.context, name, file, request.callback.version, delegate.create(request));
    }
}
