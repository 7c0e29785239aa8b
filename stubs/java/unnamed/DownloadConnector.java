// Stand-in for FileDownloader 1.7.7's com.liulishuo.filedownloader.IFileDownloadServiceProxy, cut down to the
// members unnamed/DownloadServiceConnector implements and under the names it uses for them (onAttach =
// bindStartByContext, setForeground = stopForeground, isForeground = isRunServiceForeground). The real interface has
// eleven more members that file does not implement.
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadConnector {
    /** Starts and binds the download service. */
    void onAttach(Context context);

    byte getStatus(int id);

    boolean start(String url, String path, boolean pathIsDirectory, int callbackProgressTimes,
                  int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                  FileDownloadHeader header, boolean isWifiRequired);

    boolean pause(int downloadId);

    void setForeground(boolean isForeground);

    boolean isForeground();

    boolean isConnected();
}
