package sensor.sim;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for the glucose sensor (the device is not available): it advertises a name, offers the
 * FF30 service (commands written to FF31, records notified on FF32) and speaks the sensor's byte
 * protocol. Its records come from the series of glucose values (mmol/L, one per minute, from
 * index firstIndex) it is given. Tests reach it through Robolectric's Bluetooth shadows.
 *
 * Notification: AA 55 09 N, N records of 14 bytes, checksum. A record holds seven big-endian
 * 16-bit fields: index, value x10 (the app reads it as the measured current, which its algorithm
 * turns into glucose with the sensor's sensitivity), temperature x10 (t0201), rate x10, state
 * code (csq), minutes behind the newest record, seconds offset.
 * Command: AA 55 07, index (2 bytes, low first), the device address reversed (6 bytes), 8 zero
 * bytes, checksum (20 bytes). The checksum byte makes all bytes of a frame sum to 0 mod 256.
 */
public class SimulatedCgmSensor {
    public static final UUID SERVICE = UUID.fromString("0000FF30-0000-1000-8000-00805f9b34fb");
    public static final UUID COMMAND = UUID.fromString("0000FF31-0000-1000-8000-00805f9b34fb");
    public static final UUID DATA = UUID.fromString("0000FF32-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Records per notification frame. */
    public static final int RECORDS_PER_FRAME = 3;
    /** Skin temperature the sensor reports, in tenths of a degree. */
    public static final int TEMPERATURE_X10 = 365;

    public final String name;
    public final String address;
    public final int firstIndex;
    private final float[] values;

    public SimulatedCgmSensor(String name, String address, int firstIndex, float... values) {
        this.name = name;
        this.address = address;
        this.firstIndex = firstIndex;
        this.values = values;
    }

    public int lastIndex() {
        return firstIndex + values.length - 1;
    }

    /** The GATT service the sensor offers. */
    public BluetoothGattService gattService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(DATA,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        data.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        return service;
    }

    /** One notification frame with the records from index, at most count of them. */
    public byte[] recordsFrame(int index, int count) {
        int n = Math.max(0, Math.min(count, lastIndex() - index + 1));
        byte[] frame = new byte[5 + 14 * n];
        frame[0] = (byte) 0xAA;
        frame[1] = 0x55;
        frame[2] = 9;
        frame[3] = (byte) n;
        for (int i = 0; i < n; i++) {
            int at = index + i;
            float value = values[at - firstIndex];
            float previous = at > firstIndex ? values[at - firstIndex - 1] : value;
            int[] fields = {at, Math.round(value * 10), TEMPERATURE_X10, Math.round(Math.abs(value - previous) * 10), 0,
                    lastIndex() - at, 0};
            for (int f = 0; f < fields.length; f++) {
                frame[4 + 14 * i + 2 * f] = (byte) (fields[f] >> 8);
                frame[5 + 14 * i + 2 * f] = (byte) fields[f];
            }
        }
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        return frame;
    }

    /**
     * Answers a command: a valid "send records from index" command addressed to this sensor gets
     * the frames from that index on; anything else gets no answer.
     */
    public List<byte[]> onCommand(byte[] command) {
        List<byte[]> frames = new ArrayList<>();
        if (command == null || command.length != 20 || command[0] != (byte) 0xAA || command[1] != 0x55
                || command[2] != 7 || checksum(command, 19) != command[19]
                || !reversedAddress().equals(hex(command, 5, 6))) {
            return frames;
        }
        int index = Math.max((command[3] & 0xFF) | (command[4] & 0xFF) << 8, firstIndex);
        for (int i = index; i <= lastIndex(); i += RECORDS_PER_FRAME) {
            frames.add(recordsFrame(i, RECORDS_PER_FRAME));
        }
        return frames;
    }

    /** Two's complement of the low byte of the sum of the first length bytes. */
    public static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i];
        }
        return (byte) (~(sum & 0xFF) + 1);
    }

    private String reversedAddress() {
        String[] parts = address.split(":");
        StringBuilder builder = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            builder.append(parts[i]);
        }
        return builder.toString().toUpperCase(Locale.ROOT);
    }

    private static String hex(byte[] data, int from, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            builder.append(String.format(Locale.ROOT, "%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }
}
