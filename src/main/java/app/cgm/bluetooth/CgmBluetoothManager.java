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

import java.util.ArrayList;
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

public class CgmBluetoothManager implements CgmPacketProcessor.CgmListener {
    public static CgmBluetoothManager instance;
    public static BleListener listener;
    public static Context mContext;
    public static int mRetryCount;
    public long mScanTimeout;
    public PowerManager.WakeLock mWakeLock;
    public CgmDataCallback mcCgmDataCallback;
    public CGMService.CgmBinder mcgmService;
    public Runnable mscanTimeoutRunnable;
    public String mdeviceName;
    public Handler mReconnectHandler = new Handler();
    public Runnable mReconnectRunnable = null;
    public int mReconnectState = 1;
    public boolean mAuntoCnect = true;
    public boolean mIfStarting = false;
    public BluetoothDevice mErrorDevice = null;
    public BluetoothDevice mBluetoothDevice = null;
    public final Handler mHandler = new Handler();
    public final Handler mRetryHandler = new Handler();
    public boolean reconnectPending = false;
    public ScanCallback mScanCallorback = new ScanCallback() {
        @Override
        public void onScanResult(int i2, ScanResult scanResult) {
            new StringBuilder().append("掃描結果:result=").append(scanResult);
        }

        // Devices are matched by the last four characters of their names.
        @Override
        public void onBatchScanResults(List<ScanResult> list) {
            String fourSubtrings;
            String fourSubtrings2;
            String str = CgmBluetoothManager.this.mdeviceName;
            if (str != null) {
                int length = str.length();
                fourSubtrings = length >= 4 ? CgmBluetoothManager.this.mdeviceName.substring(length - 4, length) : CgmBluetoothManager.this.mdeviceName;
            } else {
                fourSubtrings = "";
            }
            new ArrayList<ScanResult>();
            for (int i3 = 0; i3 < list.size(); i3++) {
                String name = list.get(i3).getDevice().getName();
                if (name != null) {
                    int length2 = name.length();
                    fourSubtrings2 = length2 >= 4 ? name.substring(length2 - 4, length2) : name;
                } else {
                    fourSubtrings2 = "";
                }
                new StringBuilder().append("--name=").append(name);
                if (i3 == 0 && fourSubtrings2 != null && fourSubtrings != null && !fourSubtrings2.equals(fourSubtrings)) {
                    CgmBluetoothManager.this.mErrorDevice = list.get(0).getDevice();
                } else if (fourSubtrings2 != null && fourSubtrings != null && !fourSubtrings2.equals(fourSubtrings)) {
                    CgmBluetoothManager.this.mErrorDevice = list.get(i3).getDevice();
                }
                try {
                    if (fourSubtrings2 != null && fourSubtrings != null && fourSubtrings2.equals(fourSubtrings)) {
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--scan end  1-name->" + list.get(i3).getDevice().getName() + "   ,address->" + list.get(i3).getDevice().getAddress() + " ,nameL4st=>" + fourSubtrings2 + " ,deviceNameL4st->" + fourSubtrings);
                            CgmBluetoothManager.this.mcCgmDataCallback.onDeviceFound(list.get(i3));
                        }
                        CgmBluetoothManager.this.mHandler.removeCallbacks(CgmBluetoothManager.this.mscanTimeoutRunnable);
                        CgmBluetoothManager cgmBluetoothManager = CgmBluetoothManager.this;
                        cgmBluetoothManager.stopScan(cgmBluetoothManager.mScanCallorback);
                        list.get(i3).getDevice();
                        CgmBluetoothManager.this.connectDevice(list.get(i3).getDevice(), list.get(i3).getDevice().getName(), CgmBluetoothManager.this.mServiceConnection);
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
        public void onScanFailed(int i2) {
            new StringBuilder().append("掃描錯誤:errorCode=").append(i2);
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onError(i2, "----scanCallback---");
                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
        }
    };
    public boolean mIfScan = false;
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            CGMService.CgmBinder cgmBinder = (CGMService.CgmBinder) iBinder;
            CgmBluetoothManager.this.mcgmService = cgmBinder;
            CgmPacketProcessor.getInstance(CgmBluetoothManager.mContext.getApplicationContext()).listener = CgmBluetoothManager.this;
            CgmBluetoothManager.this.mBluetoothDevice = cgmBinder.getBluetoothDevice();
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceBound(cgmBinder);
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceConnected(componentName, cgmBinder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            CgmBluetoothManager.this.mcgmService = null;
            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                CgmBluetoothManager.this.mcCgmDataCallback.onServiceDisconnected(componentName);
            }
        }
    };
    public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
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
            String fourSubtrings;
            String action = intent.getAction();
            switch (action) {
                case "no.nordicsemi.android.nrftoolbox.cgms.BROADCAST_NEW_CGMS_VALUE":
                    FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_NEW_CGMS_VALUE");
                    BluetoothDevice bluetoothDevice2 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    CGMRecord cGMRecord2 = (CGMRecord) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.cgms.EXTRA_CGMS_RECORD");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_NEW_CGMS_VALUE--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        if (bluetoothDevice2 == null || bluetoothDevice2.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !bluetoothDevice2.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (bluetoothDevice2 == null || bluetoothDevice2.getName() == null) {
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mcCgmDataCallback.onNewRecord(bluetoothDevice2, cGMRecord2);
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
                    int intExtra2 = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE", 0);
                    if (intExtra2 == -1) {
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_LINK_LOSS--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_LINK_LOSS");
                        BluetoothDevice bluetoothDevice9 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            if (bluetoothDevice9 != null && bluetoothDevice9.getName() != null && CgmBluetoothManager.this.mdeviceName != null && bluetoothDevice9.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice9, intExtra2);
                                return;
                            } else if (bluetoothDevice9 == null || bluetoothDevice9.getName() == null) {
                                return;
                            } else {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice9, intExtra2);
                                return;
                            }
                        }
                        return;
                    } else if (intExtra2 != 0) {
                        if (intExtra2 != 1) {
                            if (intExtra2 != 2) {
                                if (intExtra2 != 3) {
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
                                BluetoothDevice bluetoothDevice5 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    if (bluetoothDevice5 != null && bluetoothDevice5.getName() != null && CgmBluetoothManager.this.mdeviceName != null && bluetoothDevice5.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice5, intExtra2);
                                        return;
                                    } else if (bluetoothDevice5 == null || bluetoothDevice5.getName() == null) {
                                        return;
                                    } else {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice5, intExtra2);
                                        return;
                                    }
                                }
                                return;
                            }
                            try {
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_CONNECTING--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                                }
                                FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_STATE_CONNECTING");
                                BluetoothDevice bluetoothDevice6 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    if (bluetoothDevice6 != null && bluetoothDevice6.getName() != null && CgmBluetoothManager.this.mdeviceName != null && bluetoothDevice6.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice6, intExtra2);
                                        return;
                                    } else if (bluetoothDevice6 == null || bluetoothDevice6.getName() == null) {
                                        return;
                                    } else {
                                        CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice6, intExtra2);
                                        return;
                                    }
                                }
                                return;
                            } catch (Exception unused) {
                                if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                    CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(null, intExtra2);
                                    return;
                                }
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mIfStarting = false;
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_CONNECTED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_CONNECTED");
                        BluetoothDevice bluetoothDevice7 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        if (bluetoothDevice7 == null || (name = bluetoothDevice7.getName()) == null) {
                            name = "";
                        } else if (name != null) {
                            int length2 = name.length();
                            name = length2 >= 4 ? name.substring(length2 - 4, length2) : name;
                        }
                        String str = CgmBluetoothManager.this.mdeviceName;
                        if (str != null) {
                            int length3 = str.length();
                            fourSubtrings = length3 >= 4 ? CgmBluetoothManager.this.mdeviceName.substring(length3 - 4, length3) : CgmBluetoothManager.this.mdeviceName;
                        } else {
                            fourSubtrings = null;
                        }
                        if (name == null || fourSubtrings == null || !name.equals(fourSubtrings)) {
                            CgmBluetoothManager.this.cancelConnect();
                        } else {
                            CgmBluetoothManager.mRetryCount = 0;
                            if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice7, intExtra2);
                            }
                        }
                        new StringBuilder().append("---STATE_CONNECTED--deviceName->").append(CgmBluetoothManager.this.mdeviceName);
                        if (CgmBluetoothManager.this.reconnectPending) {
                            CgmBluetoothManager.setReconnectPending(CgmBluetoothManager.this, false);
                        }
                        return;
                    } else {
                        CgmBluetoothManager.this.mIfStarting = false;
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            CgmBluetoothManager.this.mcCgmDataCallback.onLog("--STATE_DISCONNECTED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        }
                        FileLogger.logDebug(context, "CGMGUIJI", "--SisenseBluetooth-BROADCAST_STATE_DISCONNECTED");
                        BluetoothDevice bluetoothDevice8 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                        if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                            if (bluetoothDevice8 != null && bluetoothDevice8.getName() != null && CgmBluetoothManager.this.mdeviceName != null && bluetoothDevice8.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice8, intExtra2);
                            } else if (bluetoothDevice8 != null && bluetoothDevice8.getName() != null) {
                                CgmBluetoothManager.this.mcCgmDataCallback.onConnectionStateChanged(bluetoothDevice8, intExtra2);
                            }
                        }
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
                    BluetoothDevice bluetoothDevice3 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_SERVICES_DISCOVERED--deviceName->" + CgmBluetoothManager.this.mdeviceName);
                        if (bluetoothDevice3 == null || bluetoothDevice3.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !bluetoothDevice3.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (bluetoothDevice3 == null || bluetoothDevice3.getName() == null) {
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
                    if (CgmBluetoothManager.this.reconnectPending) {
                        CgmBluetoothManager.setReconnectPending(CgmBluetoothManager.this, false);
                    }
                    BluetoothDevice bluetoothDevice4 = (BluetoothDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
                    String stringExtra = intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_MESSAGE");
                    int intExtra = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_CODE", 0);
                    if (CgmBluetoothManager.this.mcCgmDataCallback != null) {
                        CgmBluetoothManager.this.mcCgmDataCallback.onLog("--BROADCAST_ERROR--");
                        if (bluetoothDevice4 == null || bluetoothDevice4.getName() == null || CgmBluetoothManager.this.mdeviceName == null || !bluetoothDevice4.getName().contains(CgmBluetoothManager.this.mdeviceName)) {
                            if (bluetoothDevice4 == null || bluetoothDevice4.getName() == null) {
                                return;
                            }
                        }
                        CgmBluetoothManager.this.mcCgmDataCallback.onDeviceError(bluetoothDevice4, stringExtra, intExtra);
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

    public CgmBluetoothManager(Context context) {
        mContext = context;
        LocalBroadcastManager.getInstance(context).registerReceiver(this.bluetoothReceiver, buildIntentFilter());
    }

    public static CgmBluetoothManager getInstance(Context context) {
        if (instance == null) {
            instance = new CgmBluetoothManager(context.getApplicationContext());
        }
        return instance;
    }

    public static boolean setReconnectPending(CgmBluetoothManager manager, boolean pending) {
        manager.reconnectPending = pending;
        return pending;
    }

    private void onRetryTimeout() {
        CgmDataCallback cgmDataCallback = this.mcCgmDataCallback;
        if (cgmDataCallback != null) {
            cgmDataCallback.onLog("--retry Retry delayed 5s time out--");
        }
        if (this.reconnectPending) {
            cancelConnect();
        }
    }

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

    public int cancelConnect() {
        int i2;
        boolean z = this.mIfScan;
        i2 = 0;
        if (z) {
            CgmDataCallback cgmDataCallback = this.mcCgmDataCallback;
            if (cgmDataCallback != null) {
                cgmDataCallback.onError(8, "cancle connect and scanning " + this.mdeviceName);
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            stopScan(this.mScanCallorback);
        }
        CgmBleService.LocalBinder bVar = this.mcgmService;
        if (bVar != null) {
            bVar.disconnect();
            i2 = 1;
        }
        CgmPacketProcessor cgmPacketProcessor = CgmPacketProcessor.getInstance(mContext.getApplicationContext());
        if (cgmPacketProcessor.packetQueue.size() > 0) {
            cgmPacketProcessor.packetQueue.clear();
        }
        return i2;
    }

    public int connect(String str, long j, BleListener connectListener) {
        this.mScanTimeout = j;
        mContext = mContext;
        this.mdeviceName = str;
        CgmDataCallback cgmDataCallback = this.mcCgmDataCallback;
        if (cgmDataCallback != null) {
            cgmDataCallback.onConnectionStateChanged(null, 2);
        }
        boolean z = this.mIfStarting;
        CgmDataCallback cgmDataCallback2 = this.mcCgmDataCallback;
        if (cgmDataCallback2 != null) {
            cgmDataCallback2.onLog("--current flag ifStarting-->" + z + "   ,--deviceName->" + str);
        }
        if (z) {
            CgmDataCallback cgmDataCallback3 = this.mcCgmDataCallback;
            if (cgmDataCallback3 != null) {
                cgmDataCallback3.onLog("--shutdown this connect because connecting--");
            }
            return 5;
        }
        this.mIfStarting = true;
        FileLogger.logDebug(mContext, "CGMGUIJI", "--开始扫描蓝牙BLE设备--");
        CgmDataCallback cgmDataCallback4 = this.mcCgmDataCallback;
        if (cgmDataCallback4 != null) {
            cgmDataCallback4.onLog("--scan begin 0---");
        }
        if (!BleUtils.hasLocationPermission(mContext)) {
            CgmDataCallback cgmDataCallback5 = this.mcCgmDataCallback;
            if (cgmDataCallback5 != null) {
                cgmDataCallback5.onError(1, "no locationPermission");
                this.mcCgmDataCallback.onLog("--app no locationPermission---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 1;
        }
        if (!BleUtils.isLocationEnabled(mContext)) {
            CgmDataCallback cgmDataCallback7 = this.mcCgmDataCallback;
            if (cgmDataCallback7 != null) {
                cgmDataCallback7.onError(2, "location services if no open");
                this.mcCgmDataCallback.onLog("--location services if no open---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 2;
        }
        if (!BleUtils.isBluetoothEnabled()) {
            CgmDataCallback cgmDataCallback9 = this.mcCgmDataCallback;
            if (cgmDataCallback9 != null) {
                cgmDataCallback9.onError(3, "Bluetooth is disabled");
                this.mcCgmDataCallback.onLog("--Bluetooth is disabled---");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 3;
        }
        if (this.mIfScan) {
            CgmDataCallback cgmDataCallback11 = this.mcCgmDataCallback;
            if (cgmDataCallback11 != null) {
                cgmDataCallback11.onLog("--scan running---");
                this.mcCgmDataCallback.onError(4, "scan running");
            }
            return 4;
        }
        int i2 = mRetryCount;
        if (i2 > 5) {
            mRetryCount = 0;
            new StringBuilder().append("--gj-scan-result=7, 尝试超过:").append(mRetryCount);
            CgmDataCallback cgmDataCallback12 = this.mcCgmDataCallback;
            if (cgmDataCallback12 != null) {
                cgmDataCallback12.onLog("--retry connect > 5---");
                this.mcCgmDataCallback.onError(7, " retry connect > 5");
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            this.mIfStarting = false;
            return 7;
        } else if (i2 == 2 && this.mErrorDevice != null) {
            CgmDataCallback cgmDataCallback13 = this.mcCgmDataCallback;
            if (cgmDataCallback13 != null) {
                cgmDataCallback13.onLog("--retry Retry = 2---mErrorDeviceTest.getName()->" + this.mErrorDevice.getName() + "  mErrorDeviceTest.getAddress->" + this.mErrorDevice.getAddress());
            }
            mRetryCount++;
            BluetoothDevice bluetoothDevice = this.mErrorDevice;
            connectDevice(bluetoothDevice, bluetoothDevice.getName(), this.mServiceConnection);
            this.mRetryHandler.postDelayed(() -> onRetryTimeout(), 5000L);
            this.reconnectPending = true;
            return 5;
        } else if (this.mBluetoothDevice != null && i2 < 1) {
            mRetryCount = i2 + 1;
            CgmDataCallback cgmDataCallback14 = this.mcCgmDataCallback;
            if (cgmDataCallback14 != null) {
                cgmDataCallback14.onLog("--bluetoothDevice != null, connect bluetoothDevice.getName()" + this.mBluetoothDevice.getName() + " start Retry=--" + mRetryCount);
            }
            BluetoothDevice bluetoothDevice2 = this.mBluetoothDevice;
            connectDevice(bluetoothDevice2, bluetoothDevice2.getName(), this.mServiceConnection);
            return 5;
        } else {
            int i3 = i2 + 1;
            mRetryCount = i3;
            CgmDataCallback cgmDataCallback15 = this.mcCgmDataCallback;
            if (cgmDataCallback15 != null) {
                cgmDataCallback15.onLog("--Retry ++=--" + i3);
            }
            if (this.mWakeLock == null) {
                this.mWakeLock = ((PowerManager) mContext.getSystemService("power")).newWakeLock(1, CgmBluetoothManager.class.getName());
            }
            this.mWakeLock.acquire();
            ScanSettings.Builder i4 = new ScanSettings.Builder().setScanMode(2).setReportDelay(500L);
            i4.setUseHardwareBatchingIfSupported(false);
            ScanSettings build = i4.build();
            CgmDataCallback cgmDataCallback17 = this.mcCgmDataCallback;
            if (cgmDataCallback17 != null) {
                cgmDataCallback17.onLog("--scan begin 1---");
            }
            this.mdeviceName = str;
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            CgmDataCallback cgmDataCallback18 = this.mcCgmDataCallback;
            if (cgmDataCallback18 != null) {
                cgmDataCallback18.onLog("---scan start....");
                this.mcCgmDataCallback.onError(5, "scanning ....");
            }
            scanner.startScan(null, build, this.mScanCallorback);
            this.mIfScan = true;
            Runnable runnable = () -> onScanTimeout();
            this.mscanTimeoutRunnable = runnable;
            this.mHandler.postDelayed(runnable, j);
            return 5;
        }
    }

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

    public void connectDevice(BluetoothDevice bluetoothDevice, String str, ServiceConnection serviceConnection) {
        FileLogger.logDebug(mContext, "CGMguiji", "--扫描结束-开始连接蓝牙--");
        CgmDataCallback cgmDataCallback = this.mcCgmDataCallback;
        if (cgmDataCallback != null) {
            cgmDataCallback.onLog("--connecg begin name->" + bluetoothDevice.getName() + "  ,address->" + bluetoothDevice.getAddress() + ", mAuntoCnect=" + this.mAuntoCnect);
        }
        Intent intent = new Intent(mContext, CGMService.class);
        intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", bluetoothDevice.getAddress());
        intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", str);
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
        mContext.bindService(intent, serviceConnection, 0);
    }

    public final void onScanTimeout() {
        this.mHandler.removeCallbacks(this.mscanTimeoutRunnable);
        this.mscanTimeoutRunnable = null;
        mRetryCount = 0;
        if (this.mIfScan) {
            this.mIfStarting = false;
            CgmDataCallback cgmDataCallback = this.mcCgmDataCallback;
            if (cgmDataCallback != null) {
                cgmDataCallback.onLog("---scann 60s not find....");
                this.mcCgmDataCallback.onError(6, " scann 60s not find " + this.mdeviceName);
                this.mcCgmDataCallback.onConnectionStateChanged(null, 0);
            }
            stopScan(this.mScanCallorback);
        }
    }
}
