/*
 * Single process-wide connector that forwards every DownloadConnector call to an implementation
 * chosen once at construction. It picks DownloadServiceConnector when DownloadProperties reports
 * sharedProcess and LocalDownloadConnector otherwise. The nested Holder creates the instance on
 * the first getInstance call, so the property must be set before then.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloadServiceProxy implements DownloadConnector {

    public final DownloadConnector impl;

    private DownloadServiceProxy() {
        // The choice is fixed for the life of the instance; later changes to sharedProcess have no
        // effect.
        impl = DownloadProperties.getInstance().sharedProcess ? new DownloadServiceConnector() : new LocalDownloadConnector();
    }

    public static DownloadBinder.ConnectionListener getTaskCallback() {
        // Only the service connector is cast to a connection listener; for the local one this
        // returns null, so callers must check.
        if(getInstance().impl instanceof DownloadServiceConnector) {
            return (DownloadBinder.ConnectionListener) DownloadServiceProxy.getInstance().impl;
        }

        return null;
    }

    public static DownloadServiceProxy getInstance() {
        return DownloadServiceProxy.Holder.get();
    }

    @Override
    public void bindService(Context context) {
        this.impl.bindService(context);
    }

    @Override
    public byte getStatus(int download_id) {
        return this.impl.getStatus(download_id);
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean isWifiRequired) {
        return this.impl.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);
    }

    @Override
    public boolean isDownloading(int id) {
        return impl.isDownloading(id);
    }

    @Override
    public void setKeepAlive(boolean v) {
        impl.setKeepAlive(v);
    }

    @Override
    public boolean isServicePending() {
        return this.impl.isServicePending();
    }

    @Override
    public boolean isConnected() {
        return this.impl.isConnected();
    }

    public static final class Holder {
        /**
         * Class initialisation makes creation lazy and thread-safe without locking.
         */
        public static final DownloadServiceProxy INSTANCE = new DownloadServiceProxy();

        public static DownloadServiceProxy get() {
            return Holder.INSTANCE;
        }
    }
}
