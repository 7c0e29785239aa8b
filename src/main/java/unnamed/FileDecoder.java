package unnamed;

import java.io.File;

/**
 * Accepts every file and returns it wrapped, ignoring size and options.
 */
public class FileDecoder implements Decoder<File, File> {
    @Override
    public DecodedResource<File> decode(File source, int width, int height, Options options) {
        return new FileWrapper(source);
    }

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }
}
