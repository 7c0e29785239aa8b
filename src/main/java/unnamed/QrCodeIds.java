/*
 * Three view-id constants. bgaqrcode_camera_preview is set in the static block, so callers do not
 * inline it as a constant.
 */
package unnamed;

public final class QrCodeIds {
    public static final int bgaqrcode_camera_preview;
    public static final int center = 2131296414;
    public static final int inside = 2131296686;

    static {
        bgaqrcode_camera_preview = 2131296376;
    }
}
