// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.p2p): Receiver of watch messages.
package com.huawei.wearengine.p2p;

public interface Receiver {
    void onReceiveMessage(Message message);
}
