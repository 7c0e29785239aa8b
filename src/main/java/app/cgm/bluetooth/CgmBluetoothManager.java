/*
 * Manages one Bluetooth LE link to a glucose sensor. connect() checks permission, location and
 * adapter state, then either reconnects directly to a remembered device or starts a batched scan.
 * The scan callback matches devices by the last four characters of their names, stops the scan,
 * then starts and binds CGMService. The binding stores the binder and makes this object the packet
 * processor's listener. A local broadcast receiver turns the service's broadcasts into
 * CgmDataCallback calls and can schedule a reconnect one second after a disconnect. mIfStarting
 * blocks overlapping attempts, mIfScan tracks the running scan, and the static mRetryCount picks
 * the next connect strategy.
 */
package app.cgm.bluetooth;

import app.cgm.service.CgmBleService;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;
import no.sisense.android.api.CGMService;
import no.sisense.android.bean.CGMRecord;

import unnamed.BleUtils;
import unnamed.CgmDataCallback;
import unnamed.CgmPacketProcessor;
import unnamed.BleListener;
import unnamed.FileLogger;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Every report goes to mcCgmDataCallback, which may be null, so each call is guarded by a null
 * check; getInstance returns the shared instance.
 */
public class CgmBluetoothManager implements CgmPacketProcessor.CgmListener {
    /**
     * Created lazily by getInstance and shared by every caller after that.
     */
    public static CgmBluetoothManager instance;
    public static BleListener listener;
    /**
     * Static, so it is replaced by each constructor call; getInstance always passes the
     * application context.
     */
    public static Context mContext;
    /**
     * Static attempt counter read by connect to choose between a direct reconnect, a fallback
     * device, a scan or giving up. It is reset to 0 when the connected device's name matches, when
     * the scan times out, and when it goes past 5.
     */
    public static int mRetryCount;
    /**
     * Kept so that startReconnect can call connect again with the same scan duration as the last
     * caller.
     */
    public long mScanTimeout;
    /**
     * Held only while a scan runs: created and acquired in connect's scan branch, then released
     * and nulled by stopScan.
     */
    public PowerManager.WakeLock mWakeLock;
    public CgmDataCallback mcCgmDataCallback;
    public CGMService.CgmBinder mcgmService;
    /**
     * Posted on mHandler for scanTimeout milliseconds; it is removed when a device matches, in
     * stopScan, and in onScanTimeout itself.
     */
    public Runnable mscanTimeoutRunnable;
    /**
     * Target name. The scan callback and the connected check compare only its last four
     * characters, while the other broadcast branches test it with contains().
     */
    public String mdeviceName;
    public Handler mReconnectHandler = new Handler();
    public Runnable mReconnectRunnable = null;
    /**
     * The reconnect after a disconnect runs only when this differs from 1 and mAuntoCnect is true;
     * this class never assigns it.
     */
    public int mReconnectState = 1;
    public boolean mAuntoCnect = true;
    /**
     * Set true when connect begins an attempt. While it stays true, connect returns 5 without
     * doing anything. It is cleared on a connected or disconnected broadcast, on scan timeout, on
     * a failed precondition and on a scan-callback exception.
     */
    public boolean mIfStarting = false;
    /**
     * Last scanned device whose name did not match; on the third attempt (mRetryCount == 2)
     * connect dials it directly as a fallback.
     */
    public BluetoothDevice mErrorDevice = null;
    /**
     * Filled from the bound binder; connect uses it for a direct reconnect when mRetryCount is
     * still 0.
     */
    public BluetoothDevice mBluetoothDevice = null;
    /**
     * Handlers built with the no-argument constructor run on the Looper of the thread that created
     * this object; this one carries the scan timeout.
     */
    public final Handler mHandler = new Handler();
    /**
     * Carries the 5-second timeout for the fallback-device attempt.
     */
    public final Handler mRetryHandler = new Handler();
    /**
     * Set only by the fallback-device path in connect. Connected, disconnected and error
     * broadcasts clear it. If it is still set after 5 seconds, onRetryTimeout cancels the attempt.
     */
    public boolean reconnectPending = false;
    /**
     * connect sets a 500 ms report delay, so matches arrive through onBatchScanResults;
     * onScanResult only builds a string.
     */
    public ScanCallback mScanCallorback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            new StringBuilder().append("掃描結果:result=").append(scanResult);
        }

        // Devices are matched by the last four characters of their names.
        @Override
        public void onBatchScanResults(List<ScanResult> list) {
            // Example: mdeviceName "CGM-AB12" gives "AB12"; a name shorter than four characters is
            // used whole, and a null name becomes "".
            String deviceNameLast4;
            String nameLast4;
            String deviceName = CgmBluetoothManager.this.mdeviceName;
            if (deviceName != null) {
                int deviceNameLength = deviceName.length();
                deviceNameLast4 = deviceNameLength >= 4 ? CgmBluetoothManager.this.mdeviceName.substring(deviceNameLength - 4, deviceNameLength) : CgmBluetoothManager.this.mdeviceName;
            } else {
                deviceNameLast4 = "";
            }
            for (int index = 0; index < list.size(); index++) {
                String name = list.get(index).getDevice().getName();
                if (name != null) {
                    int nameLength = name.length();
                    nameLast4 = nameLength >= 4 ? name.substring(nameLength - 4, nameLength) : name;
                } else {
                    nameLast4 = "";
                }
                new StringBuilder().append("--name=").append(name);
                // Both branches store the same kind of mismatch, and the loop has no break.
                // mErrorDevice therefore ends as the last mismatched device in the batch: for a
                // batch [A mismatch, B match, C mismatch] it is C.
                if (index == 0 && nameLast4 != null && deviceNameLast4 != null && !nameLast4.equals(deviceNameLast4)) {
                    CgmBluetoothManager.this.mErrorDevice = list.get(0).getDevice();
                } else if (nameLast4 != null && deviceNameLast4 != null && !nameLast4.equals(deviceNameLast4)) {
                    CgmBluetoothManager.this.mErrorDevice = list.get(index).getDevice();
                }
                try {
                    // On a match, the device is reported first, then the timeout is removed and
                    // the scan stopped, which also releases the wake lock. Only then is the
                    // service started and bound, so scanning never overlaps the connection.
                    if (nameLast4 != null && deviceNameLast4 != null && nameLast4.equals(deviceNameLast4)) {
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--scan end  1-name->" + list.get(index).getDevice().getName() + "   ,address->" + list.get(index).getDevice().getAddress() + " ,nameL4st=>" + nameLast4 + " ,deviceNameL4st->" + deviceNameLast4);
                            CgmBluetoothManager.this.mcCgmDataCallback.onDeviceFound(list.get(index));
                        }
                        CgmBluetoothManager.this.mHandler.removeCallbacks(CgmBluetoothManager.this.mscanTimeoutRunnable);
                        CgmBluetoothManager.this.stopScan(CgmBluetoothManager.this.mScanCallorback);
                        CgmBluetoothManager.this.connectDevice(list.get(index).getDevice(), list.get(index).getDevice().getName(), CgmBluetoothManager.this.mServiceConnection);
                    }
                } catch (Exception unused) {
                    CgmBluetoothManager.this.mIfStarting = false;
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("---onBatchScanResults->Exception--");
                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Reports the error and state 0 but leaves mIfScan and mIfStarting set. If the timeout
            // is still posted, onScanTimeout later sees mIfScan true, clears mIfStarting and stops
            // the scan.
            new StringBuilder().append("掃描錯誤:errorCode=").append(errorCode);
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onError(errorCode, "----scanCallback---");
                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
        }
    };
    public boolean mIfScan = false;
    /**
     * connectDevice binds with flags 0, so this fires only once the service is running through the
     * start call made just before the bind.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The service's binder must be a CGMService.CgmBinder, or this cast throws
            // ClassCastException.
            CGMService.CgmBinder cgmBinder = (CGMService.CgmBinder) iBinder;
            CgmBluetoothManager.this.mcgmService = cgmBinder;
            // From here on, parsed packets reach this object through the CgmListener interface.
            CgmPacketProcessor.getInstance(CgmBluetoothManager.mContext.getApplicationContext()).listener = CgmBluetoothManager.this;
            // Remembered so that the next connect with mRetryCount at 0 can reconnect directly,
            // without scanning.
            CgmBluetoothManager.this.mBluetoothDevice = cgmBinder.getBluetoothDevice();
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceBound(cgmBinder);
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceConnected(componentName, cgmBinder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // With the binder gone, cancelConnect skips the disconnect call and returns 0.
            CgmBluetoothManager.this.mcgmService = null;
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceDisconnected(componentName);
            }
        }
    };
    public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Runs from the 1-second delayed runnable. It clears the runnable reference and calls
        // connect with the stored name, timeout and static listener. Because the disconnect branch
        // has already cleared mIfStarting, that connect is not refused with 5.
        public final void startReconnect() {
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onLog("--start Reconnect after 1s timeout--");
            }
            CgmBluetoothManager.this.mReconnectHandler.removeCallbacks(CgmBluetoothManager.this.mReconnectRunnable);
            CgmBluetoothManager.this.mReconnectRunnable = null;
            CgmBluetoothManager.this.connect(CgmBluetoothManager.this.mdeviceName, CgmBluetoothManager.this.mScanTimeout, CgmBluetoothManager.listener);
        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            String name;
            String deviceNameLast4;
            String action = intent.getAction();
            // DEVICE_READY and BROADCAST_BOND_STATE are registered in buildIntentFilter but have
            // no case, so they fall to default and are ignored.
            switch (action) {
                case "no.nordicsemi.android.nrftoolbox.cgms.BROADCAST_NEW_CGMS_VALUE":
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_NEW_CGMS_VALUE");
                    BluetoothDevice recordDevice = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    CGMRecord record = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.cgms.EXTRA_CGMS_RECORD");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_NEW_CGMS_VALUE--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        // In effect the record is forwarded whenever the device and its name are
                        // non-null, even if the name does not contain mdeviceName. Only a null
                        // device or name drops it.
                        if (recordDevice == null || recordDevice.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !recordDevice.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (recordDevice == null || recordDevice.getName() == null) {
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mcCgmDataCallback.onNewRecord(recordDevice, record);
                        return;
                    }
                    return;
                case "android.bluetooth.adapter.action.STATE_CHANGED":
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-ACTION_STATE_CHANGED");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--ACTION_STATE_CHANGED--");
                        return;
                    }
                    return;
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE":
                    // The log labels in the branches below map -1 to link loss, 0 to disconnected,
                    // 1 to connected, 2 to connecting and 3 to disconnecting. A missing extra
                    // defaults to 0 and is handled as a disconnect.
                    int state = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE", 0);
                    if (state == -1) {
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_LINK_LOSS--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_LINK_LOSS");
                        BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            // As in the record case, any device with a non-null name is forwarded
                            // whether or not it contains mdeviceName; a null device or name is
                            // dropped.
                            if (device != null && device.getName() != null && CgmBluetoothManager.this.mdeviceName != null && device.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                return;
                            } else if (device == null || device.getName() == null) {
                                return;
                            } else {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                return;
                            }
                        }
                        return;
                    } else if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--default--");
                                    }
                                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_default");
                                    return;
                                }
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_DISCONNECTING--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                                }
                                FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_DISCONNECTING");
                                BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    if (device != null && device.getName() != null && CgmBluetoothManager.this.mdeviceName != null && device.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                        return;
                                    } else if (device == null || device.getName() == null) {
                                        return;
                                    } else {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                        return;
                                    }
                                }
                                return;
                            }
                            // An exception while reading the extra or the name is reported as this
                            // state with a null device.
                            try {
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_CONNECTING--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                                }
                                FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_STATE_CONNECTING");
                                BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    if (device != null && device.getName() != null && CgmBluetoothManager.this.mdeviceName != null && device.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                        return;
                                    } else if (device == null || device.getName() == null) {
                                        return;
                                    } else {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                                        return;
                                    }
                                }
                                return;
                            } catch (Exception unused) {
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(null, state);
                                    return;
                                }
                                return;
                            }
                        }
                        // Connected: clearing mIfStarting allows new attempts. The connection is
                        // kept only if the last four characters of the connected name equal those
                        // of mdeviceName. For example, "SN-1234" against "CGM1234" gives "1234" on
                        // both sides and is kept.
                        CgmBluetoothManager.this.mIfStarting = false;
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_CONNECTED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_CONNECTED");
                        BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        // A null device or a null name becomes "", which only equals a target
                        // whose last four characters are also "".
                        if (device == null || (name = device.getName()) == null) {
                            name = "";
                        } else if (name != null) {
                            int nameLength = name.length();
                            name = nameLength >= 4 ? name.substring(nameLength - 4, nameLength) : name;
                        }
                        String deviceName = CgmBluetoothManager.this.mdeviceName;
                        if (deviceName != null) {
                            int deviceNameLength = deviceName.length();
                            deviceNameLast4 = deviceNameLength >= 4 ? CgmBluetoothManager.this.mdeviceName.substring(deviceNameLength - 4, deviceNameLength) : CgmBluetoothManager.this.mdeviceName;
                        } else {
                            // With no target name, deviceNameLast4 is null, so the check below
                            // always cancels the connection.
                            deviceNameLast4 = null;
                        }
                        // On a mismatch the link is dropped through cancelConnect and no connected
                        // state is reported. On a match the retry counter returns to 0, so the
                        // next connect again tries the remembered device first.
                        if (name == null || deviceNameLast4 == null || !name.equals(deviceNameLast4)) {
                            CgmBluetoothManager.this.cancelConnect();
                        } else {
                            CgmBluetoothManager.mRetryCount = 0;
                            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                            }
                        }
                        new StringBuilder().append("---STATE_CONNECTED--deviceName->").append(CgmBluetoothManager.this.mdeviceName);
                        // Clearing the flag stops the pending 5-second onRetryTimeout from
                        // cancelling a connection that has now succeeded.
                        if (CgmBluetoothManager.this.reconnectPending) {
                            CgmBluetoothManager.setReconnectPending(CgmBluetoothManager.this, false);
                        }
                        return;
                    } else {
                        // Cleared first so that the delayed startReconnect, or any caller, can
                        // start a new attempt.
                        CgmBluetoothManager.this.mIfStarting = false;
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_DISCONNECTED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_DISCONNECTED");
                        BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            // The contains() test does not change the outcome: any device with a
                            // non-null name is reported.
                            if (device != null && device.getName() != null && CgmBluetoothManager.this.mdeviceName != null && device.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                            } else if (device != null && device.getName() != null) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(device, state);
                            }
                        }
                        // Auto reconnect needs mReconnectState other than 1, mAuntoCnect true and
                        // a callback set. The runnable is kept in mReconnectRunnable so that
                        // startReconnect can remove it before reconnecting.
                        if (CgmBluetoothManager.this.mReconnectState != 1 && CgmBluetoothManager.this.mAuntoCnect && CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onLog("--start Reconnect after 1s--");
                            }
                            CgmBluetoothManager.this.mReconnectRunnable = () -> startReconnect();
                            CgmBluetoothManager.this.mReconnectHandler.postDelayed(CgmBluetoothManager.this.mReconnectRunnable, 1000L);
                        }
                        if (CgmBluetoothManager.this.reconnectPending) {
                            CgmBluetoothManager.setReconnectPending(CgmBluetoothManager.this, false);
                        }
                        return;
                    }
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED":
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_SERVICES_DISCOVERED");
                    BluetoothDevice discoveredDevice = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_SERVICES_DISCOVERED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        // Services discovered are reported for any device with a non-null name;
                        // only a null device or name is dropped.
                        if (discoveredDevice == null || discoveredDevice.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !discoveredDevice.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (discoveredDevice == null || discoveredDevice.getName() == null) {
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mcCgmDataCallback.onServicesDiscovered();
                        return;
                    }
                    return;
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR":
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_ERROR--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                    }
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_ERROR");
                    // Cleared before any callback check, so an error ends the fallback attempt's
                    // pending state even when no callback is set.
                    if (CgmBluetoothManager.this.reconnectPending) {
                        CgmBluetoothManager.setReconnectPending(CgmBluetoothManager.this, false);
                    }
                    BluetoothDevice errorDevice = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    String errorMessage = intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_MESSAGE");
                    // A missing error code reads as 0; errorMessage may be null if the extra is
                    // absent.
                    int errorCode = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_CODE", 0);
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_ERROR--");
                        if (errorDevice == null || errorDevice.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !errorDevice.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (errorDevice == null || errorDevice.getName() == null) {
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mcCgmDataCallback.onDeviceError(errorDevice, errorMessage, errorCode);
                        return;
                    }
                    return;
                case "android.bluetooth.device.action.BOND_STATE_CHANGED":
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-ACTION_BOND_STATE_CHANGED");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--ACTION_BOND_STATE_CHANGED--");
                        return;
                    }
                    return;
                default:
                    break;
            }
        }
    };

    /**
     * Registers the receiver with LocalBroadcastManager, so it only sees broadcasts sent through
     * this app's local broadcast manager, not system-wide ones.
     */
    public CgmBluetoothManager(Context context) {
        mContext = context;
        LocalBroadcastManager.getInstance(context).registerReceiver(this.bluetoothReceiver, buildIntentFilter());
    }

    /**
     * The single instance keeps the application context rather than the caller's context.
     */
    public static CgmBluetoothManager getInstance(Context context) {
        if (instance == null) {
            instance = new CgmBluetoothManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Static setter used by the receiver; it returns the value it stored.
     */
    public static boolean setReconnectPending(CgmBluetoothManager manager, boolean pending) {
        manager.reconnectPending = pending;
        return pending;
    }

    /**
     * Posted 5 seconds after the fallback-device attempt. If no connected, disconnected or error
     * broadcast has cleared reconnectPending by then, the attempt is cancelled.
     */
    private void onRetryTimeout() {
        CgmDataCallback callback = this.mcCgmDataCallback;
        if (callback != null) {
            callback.onLog("--retry Retry delayed 5s time out--");
        }
        if (this.reconnectPending) {
            cancelConnect();
        }
    }

    /**
     * Eight actions are registered; the receiver handles six and ignores DEVICE_READY and
     * BROADCAST_BOND_STATE.
     */
    public static IntentFilter buildIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.cgms.BROADCAST_NEW_CGMS_VALUE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.DEVICE_READY");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_BOND_STATE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        return intentFilter;
    }

    /**
     * Stops any running scan, reporting error 8 and state 0, then disconnects through the binder
     * if one is bound, and finally empties the packet processor's queue. It returns 1 when a
     * disconnect was requested and 0 otherwise.
     */
    public int cancelConnect() {
        int result;
        boolean scanning = this.mIfScan;
        result = 0;
        if (scanning) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onError(8, "cancle connect and scanning " + this.mdeviceName);
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            stopScan(this.mScanCallorback);
        }
        CgmBleService.LocalBinder binder = this.mcgmService;
        if (binder != null) {
            binder.disconnect();
            result = 1;
        }
        CgmPacketProcessor cgmPacketProcessor = CgmPacketProcessor.getInstance(mContext.getApplicationContext());
        if (cgmPacketProcessor.packetQueue.size() > 0) {
            cgmPacketProcessor.packetQueue.clear();
        }
        return result;
    }

    /**
     * Return codes: 1 no location permission, 2 location off, 3 Bluetooth off, 4 scan already
     * running, 5 attempt started or refused because one is in progress, 7 retries exhausted. Most
     * failures also call onError with the same code, and each path first reports state 2.
     */
    public int connect(String deviceName, long scanTimeout, BleListener connectListener) {
        this.mScanTimeout = scanTimeout;
        mContext = mContext;
        this.mdeviceName = deviceName;
        CgmDataCallback stateCallback = this.mcCgmDataCallback;
        if (stateCallback != null) {
            stateCallback.onConnectionStateChanged(null, 2);
        }
        boolean starting = this.mIfStarting;
        CgmDataCallback flagCallback = this.mcCgmDataCallback;
        if (flagCallback != null) {
            flagCallback.onLog("--current flag ifStarting-->" + starting + "   ,--deviceName->" + deviceName);
        }
        // A second call while an attempt is in progress returns 5 without touching the scan or the
        // retry counter.
        if (starting) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--shutdown this connect because connecting--");
            }
            return 5;
        }
        this.mIfStarting = true;
        FileLogger.logDebug(mContext, "CGMGUIJI", "--开始扫描蓝牙BLE设备--");
        CgmDataCallback beginCallback = this.mcCgmDataCallback;
        if (beginCallback != null) {
            beginCallback.onLog("--scan begin 0---");
        }
        // Each failed precondition clears mIfStarting again and reports state 0, so the caller can
        // retry once the setting is fixed.
        if (!BleUtils.hasLocationPermission(mContext)) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onError(1, "no locationPermission");
                this.mcCgmDataCallback.onLog("--app no locationPermission---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 1;
        }
        if (!BleUtils.isLocationEnabled(mContext)) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onError(2, "location services if no open");
                this.mcCgmDataCallback.onLog("--location services if no open---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 2;
        }
        if (!BleUtils.isBluetoothEnabled()) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onError(3, "Bluetooth is disabled");
                this.mcCgmDataCallback.onLog("--Bluetooth is disabled---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 3;
        }
        if (this.mIfScan) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--scan running---");
                this.mcCgmDataCallback.onError(4, "scan running");
            }
            return 4;
        }
        // Trace from 0 with a remembered device: 0 reconnects directly and becomes 1; 1 scans and
        // becomes 2. At 2, a stored mismatched device is dialled and the count becomes 3;
        // otherwise it scans. From 3 to 5 it scans. At 6 the count resets to 0 and the call
        // returns 7.
        int retryCount = mRetryCount;
        if (retryCount > 5) {
            mRetryCount = 0;
            new StringBuilder().append("--gj-scan-result=7, 尝试超过:").append(mRetryCount);
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--retry connect > 5---");
                this.mcCgmDataCallback.onError(7, " retry connect > 5");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 7;
        } else if (retryCount == 2 && this.mErrorDevice != null) {
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--retry Retry = 2---mErrorDeviceTest.getName()->" + this.mErrorDevice.getName() + "  mErrorDeviceTest.getAddress->" + this.mErrorDevice.getAddress());
            }
            mRetryCount++;
            BluetoothDevice bluetoothDevice = this.mErrorDevice;
            connectDevice(bluetoothDevice, bluetoothDevice.getName(), this.mServiceConnection);
            // The posted timeout cancels this attempt after 5 seconds unless a connection or error
            // broadcast clears reconnectPending first.
            this.mRetryHandler.postDelayed(() -> onRetryTimeout(), 5000L);
            this.reconnectPending = true;
            return 5;
        } else if (this.mBluetoothDevice != null && retryCount < 1) {
            mRetryCount = retryCount + 1;
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--bluetoothDevice != null, connect bluetoothDevice.getName()" + this.mBluetoothDevice.getName() + " start Retry=--" + mRetryCount);
            }
            BluetoothDevice bluetoothDevice = this.mBluetoothDevice;
            connectDevice(bluetoothDevice, bluetoothDevice.getName(), this.mServiceConnection);
            return 5;
        } else {
            int nextRetryCount = retryCount + 1;
            mRetryCount = nextRetryCount;
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("--Retry ++=--" + nextRetryCount);
            }
            // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running during the
            // scan. It is acquired without a timeout and released only by stopScan.
            if (this.mWakeLock == null) {
                this.mWakeLock = ((PowerManager) mContext.getSystemService("power")).newWakeLock(1, CgmBluetoothManager.class.getName());
            }
            this.mWakeLock.acquire();
            // Scan mode 2 is the low-latency mode. A 500 ms report delay delivers results in
            // batches to onBatchScanResults. With hardware batching off, the compat scanner does
            // the batching itself.
            ScanSettings.Builder settingsBuilder = new ScanSettings.Builder().setScanMode(2).setReportDelay(500L);
            settingsBuilder.setUseHardwareBatchingIfSupported(false);
            ScanSettings settings = settingsBuilder.build();
            CgmDataCallback scanBeginCallback = this.mcCgmDataCallback;
            if (scanBeginCallback != null) {
                scanBeginCallback.onLog("--scan begin 1---");
            }
            this.mdeviceName = deviceName;
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            CgmDataCallback scanStartCallback = this.mcCgmDataCallback;
            if (scanStartCallback != null) {
                scanStartCallback.onLog("---scan start....");
                this.mcCgmDataCallback.onError(5, "scanning ....");
            }
            // No filters are passed, so every advertising device is reported and the name matching
            // in the callback does the selecting.
            scanner.startScan(null, settings, this.mScanCallorback);
            this.mIfScan = true;
            Runnable runnable = () -> onScanTimeout();
            this.mscanTimeoutRunnable = runnable;
            // If no device matches within scanTimeout milliseconds, onScanTimeout ends the
            // attempt.
            this.mHandler.postDelayed(runnable, scanTimeout);
            return 5;
        }
    }

    /**
     * The wake lock is released even when no scan is running. The scanner is stopped only when
     * mIfScan is set, and must receive the same callback instance given to startScan. mIfScan is
     * always false afterwards.
     */
    public void stopScan(ScanCallback scanCallback) {
        PowerManager.WakeLock wakeLock = this.mWakeLock;
        if (wakeLock != null) {
            wakeLock.release();
            this.mWakeLock = null;
        }
        if (this.mIfScan) {
            this.mHandler.removeCallbacks(this.mscanTimeoutRunnable);
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            FileLogger.logDebug(mContext, "CMGGUIJI", "--stopScan-停止扫描蓝牙BLE--");
        }
        this.mIfScan = false;
    }

    /**
     * Passes the address and name to CGMService as extras. It starts the service before binding
     * because the bind uses flags 0 and does not create the service itself.
     */
    public void connectDevice(BluetoothDevice bluetoothDevice, String deviceName, ServiceConnection serviceConnection) {
        FileLogger.logDebug(mContext, "CGMguiji", "--扫描结束-开始连接蓝牙--");
        CgmDataCallback callback = this.mcCgmDataCallback;
        if (callback != null) {
            callback.onLog("--connecg begin name->" + bluetoothDevice.getName() + "  ,address->" + bluetoothDevice.getAddress() + ", mAuntoCnect=" + this.mAuntoCnect);
        }
        Intent intent = new Intent(mContext, CGMService.class);
        intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", bluetoothDevice.getAddress());
        intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", deviceName);
        // From API 26 the service is started as a foreground service, which then has to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
        mContext.bindService(intent, serviceConnection, 0);
    }

    /**
     * The retry counter is reset whether or not a scan was running. The actual wait is the
     * scanTimeout given to connect, not a fixed 60 seconds. Error 6 and state 0 are reported only
     * if the scan was still active.
     */
    public final void onScanTimeout() {
        this.mHandler.removeCallbacks(this.mscanTimeoutRunnable);
        this.mscanTimeoutRunnable = null;
        mRetryCount = 0;
        if (this.mIfScan) {
            this.mIfStarting = false;
            CgmDataCallback callback = this.mcCgmDataCallback;
            if (callback != null) {
                callback.onLog("---scann 60s not find....");
                this.mcCgmDataCallback.onError(6, " scann 60s not find " + this.mdeviceName);
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            stopScan(this.mScanCallorback);
        }
    }
}
