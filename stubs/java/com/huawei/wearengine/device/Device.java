// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.device): Device, a bonded watch.
package com.huawei.wearengine.device;

public class Device {
    private final String uuid;
    private final String name;

    public Device(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
