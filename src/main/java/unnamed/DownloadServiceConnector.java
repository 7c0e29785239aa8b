/*
 * Connects to the FileDownloader shared main-process service. Each query or command checks
 * isConnected, which is just binder != null, and either forwards to the binder or falls back to
 * DownloadServiceNotConnectedHelper. startService queues an optional callback and launches the
 * service. Once the service hands back its binder through onConnected, the queued callbacks run in
 * order and a connected event is published to FileDownloadEventPool. Work that needs the binder
 * therefore belongs in a startService callback rather than relying on a connection already
 * existing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.liulishuo.filedownloader.FileDownloadEventPool;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FDServiceSharedHandler;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于连接服务的类，对于FileDownload
 */
public class DownloadServiceConnector implements DownloadConnector,
        SharedServiceConnection {

    /**
     * Actions queued by startService, run once onConnected delivers the binder.
     */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Null until onConnected runs; isConnected and every forwarding method depend on it.
     */
    public FDServiceSharedHandler binder;
    /**
     * Written by startService from FileDownloadUtils.needMakeServiceForeground and returned by
     * isForeground.
     */
    public boolean foreground = false;
    public static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;

    @Override
    public void onAttach(Context context) {
        // Attaching only starts the service, with no pending callback.
        startService(context, null);
    }

    @Override
    public byte getStatus(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getStatus(id);
        } else {
            return binder.getStatus(id);
        }
    }

    @Override
    public boolean start(String url, String path, boolean pathIsDirectory,
                         int callbackProgressTimes,
                         int callbackProgressMinIntervalMillis,
                         int autoRetryTimes,
                         boolean forceReDownload,
                         FileDownloadHeader header,
                         boolean isWifiRequired) {

        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.start(url, path, pathIsDirectory);
        } else {
            binder.start(url, path, pathIsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                    autoRetryTimes, forceReDownload, header, isWifiRequired);
            // Returns true as soon as the request is handed to the binder; nothing from the binder
            // call is reported back here.
            return true;
        }
    }

    @Override
    public boolean pause(int downloadId) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.pause(downloadId);
        } else {
            return binder.pause(downloadId);
        }
    }

    @Override
    public void setForeground(boolean isForeground) {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.stopForeground(isForeground);
            return;
        }
        binder.stopForeground(isForeground);
        this.foreground = false;
    }

    @Override
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onConnected(FDServiceSharedHandler binder) {
        this.binder = binder;

        // clone is a copy not a thorough copy
        final List<Runnable> copyList = (List<Runnable>) pendingTasks.clone();
        // clean tasks.
        pendingTasks.clear();
        // The list was cloned and cleared before any runnable runs. A runnable that calls
        // startService again therefore adds to the fresh pendingTasks instead of changing the list
        // being iterated.
        for (Runnable runnable : copyList) {
            runnable.run();
        }

        // Published after the pending tasks, so listeners see the connected event only once the
        // queued work has been issued.
        FileDownloadEventPool.getImpl().publish(
                new ServiceConnectionEvent(ServiceConnectionEvent.ConnectionState.connected, serviceClass));
    }

    @Override
    public boolean isConnected() {
        return binder != null;
    }

    public void startService(Context context, Runnable onBinderConnectedAction) {
        // contains compares with equals, so the same Runnable passed twice before connecting is
        // queued once. A null action only starts the service.
        if (onBinderConnectedAction != null && !pendingTasks.contains(onBinderConnectedAction)) {
            pendingTasks.add(onBinderConnectedAction);
        }

        final Intent intent = new Intent(context, serviceClass);
        // The assignment inside the call both stores the decision in foreground and passes it to
        // the service as the is_foreground extra.
        intent.putExtra("is_foreground", (foreground = FileDownloadUtils.needMakeServiceForeground(context)));

        if (foreground) {
            if (FileDownloadLog.NEED_LOG) {
                FileDownloadLog.d(this, "start foreground service");
            }
            // Context.startForegroundService exists only from API level 26
            // (Build.VERSION_CODES.O).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }
        } else {
            context.startService(intent);
        }
    }
}
