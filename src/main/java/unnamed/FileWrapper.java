package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Fixes SimpleResource's type to java.io.File and adds no behavior of its own.
 */
public class FileWrapper extends SimpleResource<File> {
	public FileWrapper(File fileSource) {
		super(fileSource);
	}
}
