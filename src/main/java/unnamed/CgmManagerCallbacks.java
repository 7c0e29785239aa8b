/*
 * Adds three events to the BLE manager's callbacks: a command being sent, records cleared, and raw
 * data received from a device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.data.Data;

/** Events of CgmManager beyond the BLE manager's own. */
public interface CgmManagerCallbacks extends BleManagerCallbacks {
    void onCommandSending(BluetoothDevice device);

    void onRecordsCleared(BluetoothDevice device);

    void onDataReceived(BluetoothDevice device, Data data);
}
