/*
 * Forwards received Bluetooth packets to callbacks run by the Handler given to the constructor.
 * Without an assembler, each packet is posted straight to packetHandler as Data. With one, each
 * fragment is first posted to listener with its sequence index. It is then merged into
 * packetBuffer, and the merged Data is posted once the merger returns true, after which the buffer
 * and the counter start over.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import android.os.Handler;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataMerger;
import no.nordicsemi.android.ble.data.DataStream;

public class BleDataDispatcher
{
    public BleDataCallback listener;

    public DataReceivedCallback packetHandler;

    public Handler hostBridge;

    public DataMerger assembler;

    public int sequenceNumber = 0;

    public DataStream packetBuffer;

    public BleDataDispatcher(Handler hostBridge)
    {
        this.hostBridge = hostBridge;
    }

    private void notifyListener(BluetoothDevice device, byte[] bytes, int index)
    {
        if (listener != null) {
            listener.onDataReceived(device, bytes, index);
        }
    }

    public void dispatchData(BluetoothDevice device, final byte[] bytes)
    {
        // With no packet handler the packet is dropped entirely; even the listener is not
        // notified.
        if (packetHandler == null) {
            return;
        }
        final DataReceivedCallback handler = packetHandler;
        if (assembler == null) {
            Data packetData = new Data(bytes);
            hostBridge.post(() -> handler.onDataReceived(device, packetData));
        } else {
            // The index is captured before the increment below, so the first fragment of each
            // packet is reported as 0.
            final int index = sequenceNumber;
            hostBridge.post(() -> notifyListener(device, bytes, index));
            if (packetBuffer == null) {
                packetBuffer = new DataStream();
            }
            // deliver once the merger reports the packet as complete
            if (assembler.merge(packetBuffer, bytes, sequenceNumber++)) {
                final Data packetData = packetBuffer.toData();
                hostBridge.post(() -> handler.onDataReceived(device, packetData));
                // Clearing both lets the next fragment start a fresh DataStream at index 0.
                packetBuffer = null;
                sequenceNumber = 0;
            }
        }
    }
}
