package unnamed;

import java.io.File;

public class FileRequestFactory implements StoreHelper.Factory {
    public final String name;
    public final File file;
    public final StoreHelper.Factory delegate;

    public FileRequestFactory(String name, File file, StoreHelper.Factory delegate) {
        this.name = name;
        this.file = file;
        this.delegate = delegate;
    }

    @Override
    public StoreHelper create(StoreHelper.Config request) {
        // The delegate builds its own helper for the same request, and the FileCopyHelper wraps it
        // along with this factory's name and file.
        return new FileCopyHelper(request.context, name, file, request.callback.version, delegate.create(request));
    }
}
