/*
 * Integer resource ids for a download notification's content and title text, assigned once in a
 * static initializer.
 */
package unnamed;

public final class FileDownloaderIds {

  public static final int default_filedownloader_notification_content;

  public static final int default_filedownloader_notification_title;

  static {
    default_filedownloader_notification_content = 2131821003;
    default_filedownloader_notification_title = 2131821004;
  }

}
