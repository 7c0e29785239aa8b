/*
 * Maps a camera view's and a preview view's styleable attribute arrays to index constants. Each
 * CameraView_ or PreviewView_ int is a position in its array; for example, CameraView_lensFacing =
 * 2 selects R.attr.lensFacing.
 */
package unnamed;

public final class CameraStyleables {
    public static final int CameraView_captureMode = 0;
    public static final int CameraView_flash = 1;
    public static final int CameraView_lensFacing = 2;
    public static final int CameraView_pinchToZoomEnabled = 3;
    public static final int CameraView_scaleType = 4;
    public static final int[] CameraView = {R.attr.captureMode, R.attr.flash, R.attr.lensFacing, R.attr.pinchToZoomEnabled, R.attr.scaleType};
    /**
     * R.attr.scaleType appears in both arrays, at index 4 in CameraView and at index 1 here.
     */
    public static final int[] PreviewView = {R.attr.implementationMode, R.attr.scaleType};
    public static final int PreviewView_implementationMode = 0;
    public static final int PreviewView_scaleType = 1;
}
