package sensor.sim;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;

/** Puts a SimulatedCgmSensor on the air through Robolectric's Bluetooth shadows. */
public final class SensorShadows {
    private final SimulatedCgmSensor sensor;
    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;

    /** Turns Bluetooth on and lets the sensor advertise its name to scans. */
    public SensorShadows(SimulatedCgmSensor sensor) {
        this.sensor = sensor;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(sensor.address);
        shadowOf(device).setName(sensor.name);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
    }

    /** Accepts the connection the phone opened: offers the sensor's service and reports connected. */
    public void acceptConnection() {
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = sensor.gattService();
        data = service.getCharacteristic(SimulatedCgmSensor.DATA);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(data);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * The system's part once the phone's scan has found the sensor: the connection service gets the
     * newest start (a scan batch may report the sensor more than once), then the sensor accepts.
     */
    public void acceptFoundLink(ServiceController<?> connection) {
        Intent started = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started = next;
        }
        assertNotNull("the scan found the sensor", started);
        connection.withIntent(started).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        acceptConnection();
    }

    /** Reports the link closed, as the system does once the phone has disconnected. */
    public void closeConnection() {
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    /** The last command the phone wrote, or null. */
    public byte[] lastCommand() {
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /** Answers the last command with the sensor's notifications; returns how many frames it sent. */
    public int answerLastCommand() {
        int sent = 0;
        for (byte[] frame : sensor.onCommand(lastCommand())) {
            notify(frame);
            sent++;
        }
        return sent;
    }

    /** Sends one notification on the data characteristic. */
    public void notify(byte[] frame) {
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data, frame);
    }
}
