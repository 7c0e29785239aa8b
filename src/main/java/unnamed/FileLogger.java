/*
 * Appends timestamped log lines to a per-day text file under sampleapp/log on external storage.
 * logDebug and loggerInfo pass a one-letter level to logWithLevel, which returns early unless the
 * saveLog preference is set. Otherwise it starts a background thread that checks debugMode and
 * logOn and then calls writeLog, and through it appendToFile, while holding the shared lock. That
 * lock keeps writes from several threads to the same file from interleaving.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件形式的日志工具类
 */
public class FileLogger {
  public static Boolean logOn = Boolean.valueOf("true");
  public static Boolean debugMode = Boolean.valueOf("true");
  /**
   * SimpleDateFormat is not thread-safe, and these shared instances are used by appendToFile;
   * calls that come through logWithLevel reach them only while holding lock.
   */
  public static SimpleDateFormat timestampFormat = new SimpleDateFormat(
      "yyyy-MM-dd HH:mm:ss");
  public static SimpleDateFormat dateFormat = new SimpleDateFormat(
      "yyyy-MM-dd");
  public static final Object lock = new Object();
  public static String fileName = "Log.txt";

  public static Boolean getDebugMode() {
    return debugMode;
  }

  public static Boolean getLogOn() {
    return logOn;
  }

  public static void writeLog(final String level, String tag, String msg) {
    appendToFile(level, tag, msg);
  }

  public static void logDebug(final Context ctx, String tag, String msg) {
    logWithLevel(ctx, tag, msg, 'd');
  }

  public static void loggerInfo(final Context ctx, String tag, String msg) {
    logWithLevel(ctx, tag, msg, 'i');
  }

  /**
   * @param level @see Log.v... Log.d ...Log.i .. Log.e...Define the log
   *              level
   */
  public static void logWithLevel(final Context ctx,
                                  final String tag, final String message, final char level) {
    // A missing saveLog key reads as false, so nothing is logged until that preference is set to
    // true.
    boolean isEnable = ctx.getSharedPreferences("cgmLogConfig",
        Context.MODE_PRIVATE).getBoolean("saveLog", false);

    if (!isEnable) {
      return;
    }

    synchronized (lock) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          if (getDebugMode() && getLogOn()) {
            synchronized (lock) {
              writeLog(String.valueOf(level), tag, message);
            }
          }
        }
      }).start();
    }
  }

  public static void appendToFile(String level, String tag, String message) {
    Date now = new Date();
    String formattedDate = dateFormat.format(now);
    String timestamp = timestampFormat.format(now);
    // Timestamp, level letter, tag and message, joined by four spaces each.
    String logHeader = timestamp + "    " + level + "    " + tag + "    " + message;

    File PATH = Environment.getExternalStorageDirectory();
    File fileDir = new File(PATH + "/sampleapp/log");
    if (!fileDir.exists()) {
      boolean isCreate = fileDir.mkdirs();
      new StringBuilder().append("创建文件夹是否成功:").append(isCreate);
    }

    // The current date is put before fileName, so each calendar day writes to its own file, named
    // as that date followed by Log.txt.
    File file = new File(fileDir.toString(), formattedDate + fileName);
    if (!file.exists()) {
      try {
        file.createNewFile();
      } catch (Exception e) {
        new StringBuilder().append("报错信息是:")
            .append(e.getMessage());
        return;
      }
    }
    FileWriter fileWriter = null;
    try {
      // The true flag opens the file in append mode, so earlier lines are kept.
      fileWriter = new FileWriter(file,
          true);
      BufferedWriter bufferWriter = new BufferedWriter(
          fileWriter);
      bufferWriter.write(logHeader);
      bufferWriter.newLine();
      bufferWriter.close();
      fileWriter.close();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fileWriter != null) {
        try {
          fileWriter.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

}
