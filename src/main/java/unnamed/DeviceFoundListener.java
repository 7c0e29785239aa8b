/*
 * Callback that receives a found Bluetooth device together with its scan match result.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import sdk.ble.device.scan.result.ScanMatchResult;

public interface DeviceFoundListener {
    void onDeviceFound(BluetoothDevice device, ScanMatchResult matchResult);
}
