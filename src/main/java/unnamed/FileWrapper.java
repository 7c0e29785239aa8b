package unnamed;

import java.io.File;

/**
 * Fixes FileWrapperBase's type to java.io.File and adds no behavior of its own.
 */
public class FileWrapper extends FileWrapperBase<File> {
	public FileWrapper(File fileSource) {
		super(fileSource);
	}
}
