// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.p2p): Message, a payload from the watch.
package com.huawei.wearengine.p2p;

public class Message {
    private final byte[] data;

    public Message(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
