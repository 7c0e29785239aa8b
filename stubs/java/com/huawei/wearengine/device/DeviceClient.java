// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.device): DeviceClient.
package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** Lists the watches bonded to this phone. No watch companion app runs here, so none are bonded. */
public class DeviceClient {
    private final List<Device> bondedDevices = new ArrayList<>();

    public Task<List<Device>> getBondedDevices() {
        return Task.forResult(new ArrayList<>(bondedDevices));
    }
}
