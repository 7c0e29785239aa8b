package unnamed;

import android.widget.ImageView;

import java.io.File;

/**
 * Shows the image stored in the given file in the given view.
 */
public interface FileImageLoader {
    void loadInto(File file, ImageView imageView);
}
