/*
 * Download event reporting that a service connected, disconnected or was lost, carrying the new
 * state and the service's class under the fixed id event.service.connect.changed.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public class ServiceConnectionEvent extends IDownloadEvent {

    public enum ConnectionState {
        connected,
        disconnected,
        lost,
    }

    public final ConnectionState state;
    public final Class<?> serviceClass;

    public ServiceConnectionEvent(ConnectionState connectionState, Class<?> serviceClz) {
        super("event.service.connect.changed");
        this.state = connectionState;
        this.serviceClass = serviceClz;
    }

    public ConnectionState getState() {
        return state;
    }
}
