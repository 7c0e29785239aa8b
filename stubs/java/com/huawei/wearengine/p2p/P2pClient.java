// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.p2p): P2pClient, messages between
// the phone app and its app on a watch.
package com.huawei.wearengine.p2p;

import com.huawei.hmf.tasks.Task;
import com.huawei.wearengine.device.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * No watch companion runs here, so no watch app is installed on any device and nothing sent
 * arrives: a send reports failure. Receivers are kept per device until unregistered.
 */
public class P2pClient {
    /** Result codes of SendCallback.onSendResult. */
    public static final int SEND_SUCCESS = 207;
    public static final int SEND_FAILURE = 206;

    private String peerPkgName;
    private final Map<Receiver, Device> receivers = new HashMap<>();

    public P2pClient setPeerPkgName(String peerPkgName) {
        this.peerPkgName = peerPkgName;
        return this;
    }

    public Task<Boolean> isAppInstalled(Device device, String pkgName) {
        return Task.forResult(false);
    }

    public Task<Void> send(Device device, Message message, SendCallback callback) {
        callback.onSendResult(SEND_FAILURE);
        return Task.forException(new IllegalStateException("no watch app " + peerPkgName + " on " + device.getName()));
    }

    public Task<Void> registerReceiver(Device device, Receiver receiver) {
        receivers.put(receiver, device);
        return Task.forResult(null);
    }

    public Task<Void> unregisterReceiver(Receiver receiver) {
        receivers.remove(receiver);
        return Task.forResult(null);
    }
}
