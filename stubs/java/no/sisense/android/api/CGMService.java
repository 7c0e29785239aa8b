package no.sisense.android.api;

import android.bluetooth.BluetoothDevice;

import app.base.lib.ble.data.BlePacket;
import app.cgm.device.CgmManager;
import app.cgm.service.CgmBleService;
import no.nordicsemi.android.ble.data.Data;
import unnamed.CgmManagerCallbacks;
import unnamed.CgmPacketProcessor;
import unnamed.LoggableBleManager;

/**
 * Stand-in for the maker's SDK service no.sisense.android.api.CGMService (not available): the
 * sensor connection service. It runs a CgmManager and queues every notification the sensor sends
 * for CgmPacketProcessor.
 */
public class CGMService extends CgmBleService implements CgmManagerCallbacks {

    @Override
    public LoggableBleManager<?> createManager() {
        return new CgmManager(this);
    }

    @Override
    public LocalBinder createBinder() {
        return new CgmBinder();
    }

    @Override
    public void performConnect() {
        // the connect request itself is queued by CgmBleService.onStartCommand
    }

    @Override
    public void release() {
    }

    @Override
    public void onCommandSending(BluetoothDevice device) {
    }

    @Override
    public void onRecordsCleared(BluetoothDevice device) {
    }

    @Override
    public void onDataReceived(BluetoothDevice device, Data data) {
        CgmPacketProcessor processor = CgmPacketProcessor.getInstance(this);
        synchronized (processor.packetQueue) {
            processor.packetQueue.add(new BlePacket(data.getValue(), device.getAddress()));
        }
        processor.handler.sendEmptyMessage(1);
    }

    /** The binder handed to CgmBluetoothManager. */
    public class CgmBinder extends LocalBinder {
        public BluetoothDevice getBluetoothDevice() {
            return getDevice();
        }

        /** Asks the sensor for its records from index on. */
        public void sendCommand(int index) {
            ((CgmManager) manager).sendCommand(index);
        }
    }
}
