/*
 * Response model for one page of the user's devices as the server returns them. Each record holds
 * one device's server id, name, MAC address, algorithm version, status, link code, owner and
 * enable time. Both classes expose only getters.
 */
package com.solvelin.common.entity;

import java.util.List;

/**
 * One page of the user's devices on the server.
 */
public class QueryDeviceEntity {

    /**
     * Stays null when nothing set it, and the getter returns it unchanged, so callers check before
     * iterating.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Static nested, so records exist without an outer page instance.
     */
    public static class RecordsDTO {

        private String id;
        private String name;
        private String macAddress;
        private String algorithmVersion;
        private int status;
        /**
         * The scanned link code, matching DeviceEntity.blueToothNum.
         */
        private String blueToothNum;
        private String userId;
        /**
         * Milliseconds since the epoch, as a decimal string.
         */
        private String enableTimestamp;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getAlgorithmVersion() {
            return algorithmVersion;
        }

        public int getStatus() {
            return status;
        }

        public String getBlueToothNum() {
            return blueToothNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getEnableTimestamp() {
            return enableTimestamp;
        }
    }
}
