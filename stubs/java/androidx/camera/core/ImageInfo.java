// Stand-in for CameraX's androidx.camera.core.ImageInfo (androidx.camera is not served): metadata of one image.
package androidx.camera.core;

import androidx.camera.core.impl.TagBundle;

public interface ImageInfo {
    TagBundle getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
