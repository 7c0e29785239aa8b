// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine): HiWear, the entry point.
package com.huawei.wearengine;

import android.content.Context;

import com.huawei.wearengine.device.DeviceClient;

public class HiWear {
    private static DeviceClient deviceClient;

    public static synchronized DeviceClient getDeviceClient(Context context) {
        if (deviceClient == null) {
            deviceClient = new DeviceClient();
        }
        return deviceClient;
    }
}
