/*
 * Callback that receives a BluetoothDevice each time one is reported as found.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceCallback {

    void onDeviceFound(BluetoothDevice device);

}
