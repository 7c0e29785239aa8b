/*
 * Callback for each Bluetooth device found in a scan, with its signal strength.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface ScanCallback {
    void onDeviceFound(BluetoothDevice device, int rssi);
}
