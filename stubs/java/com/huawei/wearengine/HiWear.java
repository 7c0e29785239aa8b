// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine): HiWear, the entry point.
package com.huawei.wearengine;

import android.content.Context;

import com.huawei.wearengine.device.DeviceClient;
import com.huawei.wearengine.p2p.P2pClient;

public class HiWear {
    private static DeviceClient deviceClient;
    private static P2pClient p2pClient;

    public static synchronized DeviceClient getDeviceClient(Context context) {
        if (deviceClient == null) {
            deviceClient = new DeviceClient();
        }
        return deviceClient;
    }

    public static synchronized P2pClient getP2pClient(Context context) {
        if (p2pClient == null) {
            p2pClient = new P2pClient();
        }
        return p2pClient;
    }
}
