// Stand-in for the Huawei wear engine SDK (com.huawei.wearengine.p2p): SendCallback, the outcome of a send.
package com.huawei.wearengine.p2p;

public interface SendCallback {
    void onSendResult(int resultCode);

    void onSendProgress(long progress);
}
