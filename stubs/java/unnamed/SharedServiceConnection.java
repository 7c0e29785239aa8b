// Stand-in for FileDownloader 1.7.7's FDServiceSharedHandler.FileDownloadServiceSharedConnection, cut down to
// onConnected, the one member unnamed/DownloadServiceConnector implements (the real interface also has onDisconnected).
package unnamed;

import com.liulishuo.filedownloader.services.FDServiceSharedHandler;

public interface SharedServiceConnection {
    /** The shared-process service is up: handler serves the download calls from now on. */
    void onConnected(FDServiceSharedHandler handler);
}
