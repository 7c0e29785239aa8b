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

    /** Builds a message to send to the watch. */
    public static class Builder {
        private byte[] payload;

        public Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Message build() {
            return new Message(payload);
        }
    }
}
