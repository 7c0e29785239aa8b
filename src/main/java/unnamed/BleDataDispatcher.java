package unnamed;

import android.bluetooth.BluetoothDevice;

import com.ble.lib.core.RequestHandler;
import com.ble.lib.core.data.PacketData;

public class BleDataDispatcher
{
    public BleDataCallback listener;

    public DataReceiver packetHandler;

    public CallbackHost hostBridge;

    public PacketMerger assembler;

    public int sequenceNumber = 0;

    public PacketStream packetBuffer;

    public BleDataDispatcher(CallbackHost hostBridge)
    {
        this.hostBridge = hostBridge;
    }

    private void notifyListener(BluetoothDevice device, byte[] bytes)
    {
        if (listener != null) {
            listener.onDataReceived(device, bytes, sequenceNumber);
        }
    }

    public void dispatchData(BluetoothDevice device, final byte[] bytes)
    {
        // Without a handler, data is dropped, even for the listener.
        if (packetHandler == null) {
            return;
        }
        // Posted tasks use this copy, so a later change to packetHandler does not redirect them.
        final DataReceiver handler = packetHandler;
        if (assembler == null) {
            // Without an assembler, each chunk is delivered as a complete packet.
            PacketData packetData = new PacketData(bytes);
            ((RequestHandler) hostBridge).handler.post(() -> handler.onDataReceived(device, packetData));
        } else {
            ((RequestHandler) hostBridge).handler.post(() -> notifyListener(device, bytes));
            if (packetBuffer == null) {
                packetBuffer = new PacketStream();
            }
            // deliver once the merger reports the packet as complete
            if (assembler.merge(packetBuffer, bytes, sequenceNumber++)) {
                final PacketData packetData = packetBuffer.toData();
                ((RequestHandler) hostBridge).handler.post(() -> handler.onDataReceived(device, packetData));
                packetBuffer = null;
                sequenceNumber = 0;
            }
        }
    }
}
