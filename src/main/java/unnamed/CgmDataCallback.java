package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.sisense.android.api.CGMService;
import no.sisense.android.bean.CGMRecord;
import no.sisense.android.bean.GjCGMRecord;

/**
 * Events of the sensor link: scanning, the connection service, connection states and the records
 * parsed from the sensor's notifications.
 */
public interface CgmDataCallback {
    void onLog(String message);

    void onError(int code, String message);

    void onDeviceFound(ScanResult result);

    void onServiceBound(CGMService.CgmBinder binder);

    void onServiceConnected(ComponentName name, CGMService.CgmBinder binder);

    void onServiceDisconnected(ComponentName name);

    /** state: -1 link loss, 0 disconnected, 1 connected, 2 connecting, 3 disconnecting. */
    void onConnectionStateChanged(BluetoothDevice device, int state);

    void onServicesDiscovered();

    void onDeviceError(BluetoothDevice device, String message, int errorCode);

    void onNewRecord(BluetoothDevice device, CGMRecord record);

    void onRecord(GjCGMRecord record);

    void onRecords(List<GjCGMRecord> records);

    void onRawData(byte[] data);
}
