/*
 * Glide decoder that passes a File through unchanged as a resource; it accepts every file and
 * ignores the requested size and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        return new FileWrapper(source);
    }

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }
}
