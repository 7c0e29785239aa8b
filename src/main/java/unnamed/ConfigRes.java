/*
 * Holds two fixed integer constants that code refers to by name.
 */
package unnamed;

public final class ConfigRes {
    public static final int androidx_camera_default_config_provider = 2131820571;
    public static final int status_bar_notification_info_overflow = 2131821686;
}
