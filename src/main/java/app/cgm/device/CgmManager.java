/*
 * Talks to a glucose sensor over BLE through the Nordic BLE manager base class. Service discovery
 * looks up the FF30 service and its command and data characteristics. initialize() then subscribes
 * to the data characteristic and passes every notification, unparsed, to the callbacks.
 * sendCommand builds a frame from a fixed header, a two-byte index, the device address bytes in
 * reversed order, eight zero bytes and a checksum, then queues it as a write to the command
 * characteristic. Commands can only go out once discovery has set that characteristic, and each
 * send first clears the stored records.
 */
package app.cgm.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.UUID;

import no.nordicsemi.android.ble.ValueChangedCallback;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.utils.ParserUtils;
import no.sisense.android.bean.CGMRecord;
import no.sisense.android.bean.GjCGMRecord;

import unnamed.ByteUtils2;
import unnamed.CgmManagerCallbacks;
import unnamed.LoggableBleManager;

public class CgmManager extends LoggableBleManager<CgmManagerCallbacks> {
    public static final UUID serviceUuid = UUID.fromString("0000FF30-0000-1000-8000-00805f9b34fb");
    public static final UUID commandUuid = UUID.fromString("0000FF31-0000-1000-8000-00805f9b34fb");
    public static final UUID recordUuid = UUID.fromString("0000FF32-0000-1000-8000-00805f9b34fb");
    /**
     * Keyed by int. reset() clears only this array; gjRecords keeps its entries.
     */
    public SparseArray<CGMRecord> records = new SparseArray<>();
    public SparseArray<GjCGMRecord> gjRecords = new SparseArray<>();

    /**
     * Set by isRequiredServiceSupported and set back to null by onServicesInvalidated.
     */
    public BluetoothGattCharacteristic measurementCharacteristic, controlCharacteristic;

    static {
        // parsed, but not kept
        UUID.fromString("0000181F-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002A52-0000-1000-8000-00805f9b34fb");
    }


    public CgmManager(final Context context) {
        super(context);
        new ArrayList<>();
    }

    public void sendCommand(final int index) {
        // Before discovery, or after the services are invalidated, the call returns silently and
        // nothing is reset or sent.
        if (controlCharacteristic == null) {
            return;
        }
        // Clears the records and notifies the callbacks before onCommandSending, so listeners see
        // the clear first.
        reset();

        mCallbacks.onCommandSending(getBluetoothDevice());
        final String address = getBluetoothDevice().getAddress();
        byte[] mac = new byte[]{(byte) 0xAA, (byte) 0x55, (byte) 0x07};
        byte[] middle = ByteUtils2.intToBytes(index);
        // Only the first two bytes returned by ByteUtils2.intToBytes(index) go into the frame.
        byte[] middle_part = new byte[]{middle[0],middle[1]};

        // the device address as bytes, in reversed order
        final String[] addressParts = address.split(":");
        final StringBuffer buffer = new StringBuffer();
        for (int i = addressParts.length - 1; i >= 0; i--) {
            buffer.append(addressParts[i]);
        }
        final String reversedAddress = buffer.toString();
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] addressBytes;
        try {
            for (int i = 0; i < reversedAddress.length(); i += 2) {
                int high = reversedAddress.charAt(i);
                // Each pair of characters makes one byte, so a string with an odd length is
                // rejected.
                if (i + 1 >= reversedAddress.length()) {
                    throw new IllegalArgumentException("hexUtil.odd");
                }
                int low = reversedAddress.charAt(i + 1);
                if (high >= '0' && high <= '9') {
                    high = high - '0';
                } else if (high >= 'a' && high <= 'f') {
                    high = high - 'a' + 10;
                } else if (high >= 'A' && high <= 'F') {
                    high = high - 'A' + 10;
                } else {
                    throw new IllegalArgumentException("hexUtil.bad");
                }
                if (low >= '0' && low <= '9') {
                    low = low - '0';
                } else if (low >= 'a' && low <= 'f') {
                    low = low - 'a' + 10;
                } else if (low >= 'A' && low <= 'F') {
                    low = low - 'A' + 10;
                } else {
                    throw new IllegalArgumentException("hexUtil.bad");
                }
                stream.write((byte) (high * 16 + low));
            }
            // A standard six-part address gives six bytes. That makes the frame 3 + 2 + 6 + 4 + 4
            // = 19 bytes before the checksum.
            addressBytes = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            addressBytes = null;
        }

        byte[] mac1 = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        byte[] last = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};

        byte[] value = ByteUtils2.concatBytes(ByteUtils2.concatBytes(ByteUtils2.concatBytes(ByteUtils2.concatBytes(mac, middle_part), addressBytes), mac1), last);
        int temp = 0;
        // Java bytes are signed, so 0xAA adds -86. Only the low byte of the sum is used, and it is
        // the same as with unsigned bytes.
        for (int i = 0; i < value.length; i++) {
            temp = temp + value[i];
        }
        // checksum: two's complement of the low byte of the sum
        byte[] sum = new byte[]{(byte) ((byte) ~(temp & 255) + 1)};

        // Rebuilds the same bytes as value and appends the checksum as the last byte.
        byte[] command = ByteUtils2.concatBytes(ByteUtils2.concatBytes(ByteUtils2.concatBytes(ByteUtils2.concatBytes(ByteUtils2.concatBytes(mac, middle_part), addressBytes), mac1), last), sum);

        // messages built, but not logged
        new StringBuilder().append("加密前:").append(getBluetoothDevice().getAddress()).append("--,index=").append(index);

        Data a2 = new Data(command);

        new StringBuilder().append("加密后:").append(a2.toString());

        WriteRequest u = writeCharacteristic(this.controlCharacteristic, a2);
        // The sent bytes are logged only after the library reports the write as done.
        u.with((BluetoothDevice device, Data data) -> logSentData(device, data));
        u.enqueue();
    }

    private void logSentData(final BluetoothDevice device, final Data data) {
        log(10, "\"" + ParserUtils.parse(data.getValue()) + "\" sent");
    }

    /**
     * 重置已保存的数据.
     */
    public void reset() {
        records.clear();
        mCallbacks.onRecordsCleared(getBluetoothDevice());
    }

    @Override
    public BleManagerGattCallback getGattCallback() {
        return new EnableNotificationsTask();
    }

    /**
     * Enables notifications on the measurement characteristic and passes the received data to the callbacks.
     */
    public class EnableNotificationsTask extends BleManagerGattCallback {

        /** The sensor must offer the FF30 service with its command (FF31) and data (FF32) characteristics. */
        @Override
        public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(serviceUuid);
            if (service != null) {
                controlCharacteristic = service.getCharacteristic(commandUuid);
                measurementCharacteristic = service.getCharacteristic(recordUuid);
            }
            // The device counts as supported only when both characteristics are present.
            return controlCharacteristic != null && measurementCharacteristic != null;
        }

        @Override
        public void onServicesInvalidated() {
            // With these set to null, sendCommand does nothing until discovery runs again.
            controlCharacteristic = null;
            measurementCharacteristic = null;
        }

        @Override
        public void initialize() {
            final BluetoothGattCharacteristic characteristic = measurementCharacteristic;
            // The library keeps one dispatcher per characteristic; received data goes only to
            // the callback set here.
            ValueChangedCallback dispatcher = setNotificationCallback(characteristic);
            // Raw notification data is forwarded as it is; nothing here fills records or
            // gjRecords.
            dispatcher.with((device, data) -> mCallbacks.onDataReceived(device, data));
            WriteRequest enable = enableNotifications(measurementCharacteristic);
            // A failure to enable notifications is only logged; the connection is not dropped.
            enable.fail((device, status) -> onEnableFailed(device, status));
            enable.enqueue();
        }

        private void onEnableFailed(final BluetoothDevice device, final int status) {
            CgmManager.this.log(5, "Robin  Failed to enable Continuous Glucose Measurement notifications (" + status + ")");
        }
    }
}
