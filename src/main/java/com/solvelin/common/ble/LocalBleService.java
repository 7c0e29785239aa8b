package com.solvelin.common.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.algorithm.v1_1_3.AlgorithmContext;
import com.algorithm.v1_1_3.NativeAlgorithmLibraryV1_1_3;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceEntityDao;
import com.solvelin.common.entity.Device.DeviceManager;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cgm.bluetooth.CgmBluetoothManager;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.sisense.android.api.CGMService;
import no.sisense.android.bean.CGMRecord;
import no.sisense.android.bean.GjCGMRecord;
import unnamed.BleCallback;
import unnamed.BleListener;
import unnamed.CgmDataCallback;
import unnamed.ChartConfig;

/**
 * The app's sensor link, bound once at start through BleServiceManager. It connects the current
 * sensor through CgmBluetoothManager, turns each record the sensor sends into a stored
 * BloodGlucoseEntity for the sensor's user and reports connection states to the listeners and
 * readings to the callback (both on the main thread).
 *
 * Record fields (GjCGMRecord, as CgmPacketProcessor fills them) as used here: sn is the minute
 * index since the sensor started; "glucose" is the sensor's measured current (the algorithm's
 * i_C), from which the algorithm computes glucose (mmol/L) with the sensor's sensitivity; t0201 is
 * the temperature in tenths of a degree (i_T); csq is the sensor's state code (stateValue); t0109,
 * the minutes the record lies behind the sensor's newest one, is how many records are still to
 * come (numOfUnreceived: 0 for the newest, more for history); rate, the sensor's own rate of
 * change, is not stored (the trend is the algorithm's).
 */
public class LocalBleService extends Service implements CgmDataCallback {
    /** A finger-stick glucose value (mmol/L) to calibrate with at the next reading; 0 for none. */
    public static float fingerBloodValue;

    public static final long SCAN_TIMEOUT = 60_000L;
    /** Readings from minute 60 on are valid; the sensor lasts 14 days (20160 minutes). */
    public static final int WARMUP_MINUTES = 60;
    public static final int LAST_INDEX = 20160;
    public static final String BROADCAST_SENSOR_STATE = "sensor_exception_and_invalid_broad_cast";
    public static final String BROADCAST_LOCATION_OFF = "broadcast_bluetooth_open_location_not_open";

    private final LocalBinder binder = new LocalBinder();
    private final List<BleListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Runs the algorithm and the database work in order, off the main thread. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BleCallback callback;
    private volatile DeviceEntity device;
    private CgmBluetoothManager manager;
    private CGMService.CgmBinder cgmBinder;
    private volatile boolean connected;
    /** The app asked for the disconnection (disconnect), so it is no failure. */
    private boolean closing;

    // worker thread only
    private AlgorithmContext algorithm;
    private String algorithmDevice;
    private int lastIndex;

    public class LocalBinder extends Binder {
        public LocalBleService getService() {
            return LocalBleService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager = CgmBluetoothManager.getInstance(this);
        manager.mcCgmDataCallback = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (manager.mcCgmDataCallback == this) {
            manager.mcCgmDataCallback = null;
        }
        worker.execute(this::releaseAlgorithm);
        worker.shutdown();
        super.onDestroy();
    }

    public void updateDevice(DeviceEntity deviceEntity) {
        device = deviceEntity;
    }

    /** True while a sensor is connected. */
    public boolean isReady() {
        return connected;
    }

    public void addListener(BleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BleListener listener) {
        listeners.remove(listener);
    }

    public void setCallback(BleCallback bleCallback) {
        callback = bleCallback;
    }

    public void removeCallback(BleCallback bleCallback) {
        if (callback == bleCallback) {
            callback = null;
        }
    }

    /**
     * The reconnect state: with it on, a link that drops is scanned for and connected again (the
     * manager's auto-reconnect runs while its state is not 1); disconnect turns it off.
     */
    public void setReconnect(boolean reconnect) {
        manager.mReconnectState = reconnect ? 0 : 1;
        manager.mAuntoCnect = reconnect;
    }

    /**
     * Scans for the device's sensor and connects it. A sensor is found by the last four
     * characters of its name, so its code (as scanned when it was bound) serves as well as the
     * name stored after its first connection.
     */
    public void connectDevice(DeviceEntity deviceEntity) {
        device = deviceEntity;
        closing = false;
        String name = TextUtils.isEmpty(deviceEntity.getBlueToothNum())
                ? deviceEntity.getDeviceName() : deviceEntity.getBlueToothNum();
        BluetoothDevice last = manager.mBluetoothDevice;
        if (last != null && (name == null || last.getName() == null
                || !last.getName().endsWith(name.substring(Math.max(0, name.length() - 4))))) {
            // another sensor than the last one: the manager must scan for it, not reconnect the last
            manager.mBluetoothDevice = null;
        }
        manager.connect(name, SCAN_TIMEOUT, null);
    }

    /** Connects the sensor at a known address, without scanning. */
    public void connectAddress(String address) {
        closing = false;
        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        manager.mdeviceName = bluetoothDevice.getName();
        manager.connectDevice(bluetoothDevice, bluetoothDevice.getName(), manager.mServiceConnection);
    }

    /** Stops a scan or closes the link; listeners hear onDisconnected(false). */
    public void disconnect() {
        closing = true;
        setReconnect(false);
        boolean scanning = manager.mIfScan;
        if (manager.cancelConnect() == 0 && !scanning) {
            onConnectionStateChanged(null, 0);
        }
    }

    @Override
    public void onConnectionStateChanged(BluetoothDevice bluetoothDevice, int state) {
        if (state == 2) {
            for (BleListener listener : listeners) listener.onConnecting();
        } else if (state == 1) {
            connected = true;
            final DeviceEntity entity = device;
            work(() -> {
                saveConnectedDevice(entity, bluetoothDevice);
                mainHandler.post(() -> {
                    for (BleListener listener : listeners) listener.onConnected();
                });
            });
        } else if (state == 0 || state == -1) {
            // A scan that stops also reports 0 while nothing was connected.
            connected = false;
            boolean failed = !closing;
            closing = false;
            for (BleListener listener : listeners) listener.onDisconnected(failed);
        }
    }

    /** Runs a step on the worker; a failing step is logged and the next one still runs. */
    private void work(Runnable step) {
        worker.execute(() -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                Log.e("LocalBleService", "sensor link step failed", e);
            }
        });
    }

    /** Stores the connected sensor for its user (joined with the stored row of the same name). */
    private void saveConnectedDevice(DeviceEntity entity, BluetoothDevice bluetoothDevice) {
        if (entity == null) {
            entity = new DeviceEntity();
        }
        String userId = entity.getUserId() != null ? entity.getUserId() : ChartConfig.getUserId();
        String name = bluetoothDevice != null && bluetoothDevice.getName() != null
                ? bluetoothDevice.getName() : entity.getDeviceName();
        if (userId == null || name == null) {
            return;
        }
        DeviceEntityDao dao = AppDatabase.getInstance().getDeviceEntityDao();
        DeviceEntity stored = null;
        try {
            stored = dao.findByDeviceNameAndUserId(name, userId).blockingGet();
        } catch (RuntimeException none) {
            // EmptyResultSetException: the sensor's first connection
        }
        if (stored != null) {
            if (stored.getBlueToothNum() == null) {
                stored.setBlueToothNum(entity.getBlueToothNum());
            }
            entity = stored;
        } else {
            entity.setDeviceName(name);
            entity.setUserId(userId);
            entity.setFirstBsMill(System.currentTimeMillis());
            entity.setDeviceStatus(1);
        }
        if (bluetoothDevice != null) {
            entity.setMacAddress(bluetoothDevice.getAddress());
        }
        entity.setConnectMill(System.currentTimeMillis());
        dao.insert(entity).blockingAwait();
        device = entity;
        DeviceManager.getInstance().init(userId, current -> { });
    }

    /** Once notifications can flow, asks the sensor for the records after the last stored one. */
    @Override
    public void onServicesDiscovered() {
        final CGMService.CgmBinder binder = cgmBinder;
        if (binder == null) {
            return;
        }
        work(() -> {
            DeviceEntity entity = device;
            if (entity == null || entity.getDeviceName() == null) {
                return;
            }
            int from = loadAlgorithm(entity) + 1;
            mainHandler.post(() -> {
                // only while that connection is still the current one
                if (binder == cgmBinder && connected) {
                    binder.sendCommand(from);
                }
            });
        });
    }

    @Override
    public void onServiceBound(CGMService.CgmBinder binder) {
        cgmBinder = binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, CGMService.CgmBinder binder) {
        cgmBinder = binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        cgmBinder = null;
    }

    @Override
    public void onRecord(GjCGMRecord record) {
        work(() -> {
            DeviceEntity entity = device;
            if (entity == null || entity.getDeviceName() == null) {
                return;
            }
            BloodGlucoseEntity reading = store(entity, record);
            if (reading != null) {
                mainHandler.post(() -> dispatch(reading));
            }
        });
    }

    /**
     * Loads the device's algorithm state (saved JSON, else a fresh start from its sensitivity)
     * and returns the index of the last record it has processed.
     */
    private int loadAlgorithm(DeviceEntity entity) {
        if (algorithm != null && entity.getDeviceName().equals(algorithmDevice)) {
            return lastIndex;
        }
        releaseAlgorithm();
        algorithm = new AlgorithmContext();
        algorithmDevice = entity.getDeviceName();
        lastIndex = entity.getAlgorithmContextIndex();
        if (TextUtils.isEmpty(entity.getAlgorithmContext())
                || NativeAlgorithmLibraryV1_1_3.setJsonAlgorithmContext(algorithm, entity.getAlgorithmContext()) != 0) {
            initAlgorithm(entity.getSensitivity());
        }
        return lastIndex;
    }

    /** The calibration code: a prefix and the sensitivity x 1000 in at least four digits. */
    private void initAlgorithm(float sensitivity) {
        double value = sensitivity > 0 ? sensitivity : 1;
        NativeAlgorithmLibraryV1_1_3.initAlgorithmContext(algorithm, 0,
                String.format(Locale.ROOT, "HHHH%04d", (int) (value * 1000)));
    }

    private void releaseAlgorithm() {
        if (algorithm != null) {
            NativeAlgorithmLibraryV1_1_3.releaseAlgorithmContext(algorithm);
            algorithm = null;
        }
    }

    /** Runs the algorithm over a new record and stores the reading; null for a record already stored. */
    private BloodGlucoseEntity store(DeviceEntity entity, GjCGMRecord record) {
        int from = loadAlgorithm(entity);
        int index = record.getSn();
        if (index <= from) {
            return null;
        }
        DeviceEntityDao dao = AppDatabase.getInstance().getDeviceEntityDao();
        if (index > LAST_INDEX) {
            // the sensor's life is over
            if (entity.getDeviceStatus() != 2) {
                entity.setDeviceStatus(2);
                dao.updateDeviceStatus(entity.getUserId(), entity.getDeviceName(), 2, entity.getUploadDeviceStatus());
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        new Intent(BROADCAST_SENSOR_STATE).putExtra("String", "sensor_invalid"));
            }
            return null;
        }
        float current = record.getGlucose();
        float temperature = record.getT0201() / 10f;
        if (fingerBloodValue > 0 && current > 0 && index >= WARMUP_MINUTES) {
            // calibration: the sensitivity that turns this current into the finger-stick value
            entity.setSensitivity(current / fingerBloodValue);
            fingerBloodValue = 0;
            initAlgorithm(entity.getSensitivity());
            dao.update(entity).blockingAwait();
        }
        double glucose = NativeAlgorithmLibraryV1_1_3.processAlgorithmContext(
                algorithm, index, current, temperature, 0, 1, 1);

        BloodGlucoseEntity reading = new BloodGlucoseEntity();
        reading.setIndex(index);
        reading.setUserId(entity.getUserId());
        reading.setBleName(entity.getDeviceName());
        reading.setMacAddress(record.getSource());
        reading.setProcessedTimeMill(record.getTimestamp());
        reading.setCurrentValue(current);
        reading.setTemperatureValue(temperature);
        reading.setStateValue(record.getCsq());
        reading.setNumOfUnreceived(record.getT0109());
        reading.setSensitivity(entity.getSensitivity());
        reading.setGlucoseValue(Math.round(glucose * 10) / 10f);
        reading.setGlucoseTrend(algorithm.ig_trend);
        reading.setGlucoseWarning(algorithm.glucoseWarning);
        reading.setCurrentWarning(algorithm.currentWarning);
        reading.setTemperatureWarning(algorithm.temperatureWarning);
        reading.setValidIndex(index >= WARMUP_MINUTES && glucose > 0 ? index : 0);
        reading.setAlarmStatus(alarmStatus(reading));
        AppDatabase.getInstance().getBloodGlucoseEntityDao().insert(reading);

        lastIndex = index;
        String json = NativeAlgorithmLibraryV1_1_3.getJsonAlgorithmContext(algorithm);
        entity.setAlgorithmContext(json);
        entity.setAlgorithmContextIndex(index);
        dao.updateAlgorithm(entity.getUserId(), entity.getDeviceName(), json, index);
        return reading;
    }

    /**
     * 0 warm-up, 1 glucose in the measurable range, 2 no usable current (sensor paused),
     * 3 temperature too high, 4 too low, 5 glucose above 25, 6 below 2.2 mmol/L.
     */
    static int alarmStatus(BloodGlucoseEntity reading) {
        if (reading.getIndex() < WARMUP_MINUTES) return 0;
        if (reading.getCurrentWarning() != 0) return 2;
        if (reading.getTemperatureWarning() == 1) return 3;
        if (reading.getTemperatureWarning() != 0) return 4;
        if (reading.getGlucoseValue() > 25f) return 5;
        if (reading.getGlucoseValue() < 2.2f) return 6;
        return 1;
    }

    /** Reports a stored reading: history records as sync progress, the newest one in full. */
    private void dispatch(BloodGlucoseEntity reading) {
        BleCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (reading.getValidIndex() > 0) {
            cb.onNewGlucose(reading);
        }
        if (reading.getNumOfUnreceived() > 0) {
            int total = reading.getIndex() + reading.getNumOfUnreceived();
            cb.onSyncProgress(total, reading.getIndex(),
                    String.valueOf(reading.getIndex() * 100 / total), reading);
            cb.onHistoryRecord(reading);
            cb.onIndexChanged(reading);
            return;
        }
        cb.onReceivedEntity(reading);
        cb.onForwardGlucose(reading);
        switch (reading.getAlarmStatus()) {
            case 0:
                cb.onWarmupProgress(reading.getIndex());
                return;
            case 2:
                cb.onSensorPaused();
                return;
            case 3:
            case 4:
                cb.onHighAlarm(reading);
                return;
            case 5:
                cb.onExtremelyHighAlarm(reading);
                break;
            case 6:
                cb.onExtremelyLowAlarm(reading);
                break;
            default:
                cb.onNormalGlucose(reading);
                break;
        }
        cb.onGlucoseAlarm(reading);
    }

    @Override
    public void onError(int code, String message) {
        if (code == 2) {
            // Bluetooth is on but location services are off: the screens offer to turn them on
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BROADCAST_LOCATION_OFF));
        }
    }

    @Override
    public void onLog(String message) {
    }

    @Override
    public void onDeviceFound(ScanResult result) {
    }

    @Override
    public void onDeviceError(BluetoothDevice bluetoothDevice, String message, int errorCode) {
    }

    @Override
    public void onNewRecord(BluetoothDevice bluetoothDevice, CGMRecord record) {
    }

    @Override
    public void onRecords(List<GjCGMRecord> records) {
    }

    @Override
    public void onRawData(byte[] data) {
    }
}
