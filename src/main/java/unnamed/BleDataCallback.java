/*
 * Interface for receiving bytes from a Bluetooth device along with a packet length.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BleDataCallback {
    void onDataReceived(BluetoothDevice device, byte[] buffer, int packetLength);
}
