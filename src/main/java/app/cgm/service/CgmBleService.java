package app.cgm.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.ConnectRequest;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.Logger;

import unnamed.FileLogger;
import unnamed.LoggableBleManager;
import unnamed.Strings;

/**
 * Base service that owns one BLE manager and passes its connection, bond, service and error events
 * on as local broadcasts. Subclasses provide the manager, the binder, connecting and releasing.
 */
public abstract class CgmBleService extends Service implements BleManagerCallbacks {

    /**
     * Receivers must register for these exact action and extra strings.
     */
    private static final String BROADCAST_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE";
    private static final String BROADCAST_SERVICES_DISCOVERED = "no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED";
    private static final String BROADCAST_DEVICE_READY = "no.nordicsemi.android.nrftoolbox.DEVICE_READY";
    private static final String BROADCAST_BOND_STATE = "no.nordicsemi.android.nrftoolbox.BROADCAST_BOND_STATE";
    private static final String BROADCAST_ERROR = "no.nordicsemi.android.nrftoolbox.BROADCAST_ERROR";
    private static final String EXTRA_DEVICE_ADDRESS = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS";
    private static final String EXTRA_DEVICE_NAME = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME";
    private static final String EXTRA_DEVICE = "no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE";
    private static final String EXTRA_LOG_URI = "no.nordicsemi.android.nrftoolbox.EXTRA_LOG_URI";
    private static final String EXTRA_CONNECTION_STATE = "no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE";
    private static final String EXTRA_BOND_STATE = "no.nordicsemi.android.nrftoolbox.EXTRA_BOND_STATE";
    private static final String EXTRA_SERVICE_PRIMARY = "no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_PRIMARY";
    private static final String EXTRA_SERVICE_SECONDARY = "no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_SECONDARY";
    private static final String EXTRA_ERROR_MESSAGE = "no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_MESSAGE";
    private static final String EXTRA_ERROR_CODE = "no.nordicsemi.android.nrftoolbox.EXTRA_ERROR_CODE";

    /**
     * Values sent in EXTRA_CONNECTION_STATE. Link loss has its own value, so receivers can tell it
     * apart from a plain disconnection.
     */
    private static final int STATE_LINK_LOSS = -1;
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_DISCONNECTING = 3;

    public BluetoothDevice bluetoothDevice;

    public String deviceName;
    public ILogSession logSession;
    public boolean started, bound;
    public Handler handler;

    public LoggableBleManager<?> manager;

    /**
     * Creates the manager used by this service. Called from {@link #onCreate()}.
     *
     * @return a new instance of your implementation of the {@link LoggableBleManager}.
     */
    public abstract LoggableBleManager<?> createManager();

    /**
     * Returns the binder given to bound clients. It is also used to log Bluetooth state changes.
     *
     * @return the service binder object
     */
    public abstract LocalBinder createBinder();

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getDeviceNameValue() {
        return deviceName;
    }

    public ILogSession getLogSession() {
        return logSession;
    }
    /**
     * Called from {@link #onCreate()} after the Bluetooth state receiver has been registered.
     */
    public void onInitialize() {
        // empty default implementation
    }

    /**
     * Called when the service gets unbound while not started, and at the end of {@link #onDestroy()}.
     */
    public abstract void release();

    /**
     * Whether the service stops itself after the device got disconnected. Returns true by default.
     *
     * @return true to stop the service on disconnection.
     */
    public boolean stopWhenDisconnected() {
        return true;
    }

    /**
     * Whether the connect request uses auto-connect. Returns false by default.
     *
     * @return true to enable auto-connect feature.
     */
    public boolean isAutoConnectEnabled() {
        return false;
    }

    /**
     * Called from {@link #connectDevice()} and when the service is bound again while not started.
     */
    public abstract void performConnect();

    public void connectDevice() {
        performConnect();
    }

    /**
     * The subclass is released only if the service was not also started. Returning true makes the
     * next bind call onRebind.
     */
    @Override
    public final boolean onUnbind(final Intent intent) {
        bound = false;
        if (!started) {
            release();
        }

        // We return true to call onRebind on the next bind event.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        handler = new Handler();
        manager = createManager();
        // Points the manager's callbacks at this service. When the manager is a CgmManager, the
        // subclass must also implement CgmManagerCallbacks, because that class casts m to it.
        manager.setGattCallbacks(this);

        // register bluetooth status receiver
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStateBroadcastReceiver, filter);

        onInitialize();

        // An adapter that is already on sends no ACTION_STATE_CHANGED, so onBluetoothOn is called
        // here directly.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            onBluetoothOn();
        }
    }

    @Override
    public IBinder onBind(final Intent intent) {
        bound = true;
        return createBinder();
    }

    @Override
    public final void onRebind(final Intent intent) {
        // A client that binds again to a service that was never started triggers a new connection.
        bound = true;
        if (!started) {
            performConnect();
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // An intent without a device address ends in UnsupportedOperationException and not a start
        // result.
        if (intent != null && intent.hasExtra(EXTRA_DEVICE_ADDRESS)) {
            final Uri loggerUri = intent.getParcelableExtra(EXTRA_LOG_URI);
            logSession = Logger.openSession(getApplicationContext(), loggerUri);
            deviceName = intent.getStringExtra(EXTRA_DEVICE_NAME);
            Logger.log(logSession, 5, "Service started");
            started = true;
            FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--onStartCommand-bleManager.connect---");
            bluetoothDevice = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice(intent.getStringExtra(EXTRA_DEVICE_ADDRESS));
            manager.setLogger(logSession);
            // The subclass's performConnect runs before the connect request is queued.
            connectDevice();

            // connect request for the device
            final LoggableBleManager<?> bleManager = manager;
            final BluetoothDevice device = bluetoothDevice;
            Objects.requireNonNull(device, "Bluetooth device not specified");
            final ConnectRequest connect = bleManager.connect(device);
            connect.useAutoConnect(isAutoConnectEnabled());
            connect.retry(3, 100);
            connect.enqueue();
            // If the process is killed, the system restarts the service with this same intent, so
            // the address is present again.
            return START_REDELIVER_INTENT;
        }
        throw new UnsupportedOperationException("No device address at EXTRA_DEVICE_ADDRESS key");
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBluetoothStateBroadcastReceiver);

        final LoggableBleManager<?> bleManager = manager;
        // close() unregisters the manager's receiver (if it was registered) and closes the link.
        bleManager.close();

        // log
        Logger.log(logSession, 5, "Service destroyed");

        // dereference objects
        manager = null;
        bluetoothDevice = null;
        deviceName = null;
        logSession = null;
        handler = null;

        // release() runs after these fields are cleared, so it sees manager, device, name and log
        // session as null.
        release();
    }

    // device connecting
    @Override
    public void onDeviceConnecting(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        // Every connection broadcast carries the service's bluetoothDevice field and not the
        // device parameter.
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_CONNECTING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onDeviceConnecting--");
    }

    // device disconnecting
    @Override
    public void onDeviceDisconnecting(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCONNECTING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onDeviceDisconnecting--");
    }

    // device connected
    @Override
    public void onDeviceConnected(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_CONNECTED);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        // Only the connected broadcast carries the device name.
        broadcast.putExtra(EXTRA_DEVICE_NAME, deviceName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onDeviceConnected--");
    }

    // device disconnected
    @Override
    public void onDeviceDisconnected(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCONNECTED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onDeviceDisconnected-");

        // By default a disconnection stops the service. A link loss, in onLinkLossOccurred, does not.
        if (stopWhenDisconnected()) {
            terminate();
        }
    }

    // link loss
    @Override
    public void onLinkLossOccurred(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_CONNECTION_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_LINK_LOSS);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onLinkLossOccurred--");
    }

    // services discovered
    @Override
    public void onServicesDiscovered(final BluetoothDevice device, final boolean optionalServicesFound) {
        final Intent broadcast = new Intent(BROADCAST_SERVICES_DISCOVERED);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        // Primary is always true here. onDeviceNotSupported reports both primary and secondary as false.
        broadcast.putExtra(EXTRA_SERVICE_PRIMARY, true);
        broadcast.putExtra(EXTRA_SERVICE_SECONDARY, optionalServicesFound);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onServicesDiscovered--");
    }

    // no services discovered
    @Override
    public void onDeviceNotSupported(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_SERVICES_DISCOVERED);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_SERVICE_PRIMARY, false);
        broadcast.putExtra(EXTRA_SERVICE_SECONDARY, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    // device ready
    @Override
    public void onDeviceReady(final BluetoothDevice device) {
        final Intent broadcast = new Intent(BROADCAST_DEVICE_READY);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onDeviceReady--");
    }

    // bonded
    @Override
    public void onBonded(final BluetoothDevice device) {
        // The bond callbacks show their Toasts through postToast, so they may be called from any
        // thread.
        postToast(Strings.bonded);
        final Intent broadcast = new Intent(BROADCAST_BOND_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onBonded--");
    }

    // bonding failed
    @Override
    public void onBondingFailed(final BluetoothDevice device) {
        postToast(Strings.bonding_failed);
        final Intent broadcast = new Intent(BROADCAST_BOND_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onBondingFailed--");
    }

    // bonding
    @Override
    public void onBondingRequired(final BluetoothDevice device) {
        postToast(Strings.bonding);
        final Intent broadcast = new Intent(BROADCAST_BOND_STATE);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    // error
    @Override
    public void onError(final BluetoothDevice device, final String message, final int errorCode) {
        final Intent broadcast = new Intent(BROADCAST_ERROR);
        broadcast.putExtra(EXTRA_DEVICE, bluetoothDevice);
        broadcast.putExtra(EXTRA_ERROR_MESSAGE, message);
        broadcast.putExtra(EXTRA_ERROR_CODE, errorCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--onError--");
    }

    /**
     * Posts the given message to be shown on the Toast. This method may be used to show Toast messages from different threads.
     *
     * @param messageRes an resource id of the string resource.
     */
    public void postToast(final int messageRes) {
        // The handler was created in onCreate on the service's main thread, so the Toast is shown
        // there.
        handler.post(() -> showToast(messageRes));
    }

    private void showToast(final int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    public void terminate() {
        Logger.log(logSession, 1, "Stopping service...");
        FileLogger.loggerInfo(getApplicationContext(), "CGMGUIJI", "--BleProfileService--stopService--");
        stopSelf();
    }

    /**
     * Logs Bluetooth adapter state changes and reports the adapter being turned on or off.
     */
    public final BroadcastReceiver mBluetoothStateBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {

                // A missing state extra counts as STATE_OFF and is handled as Bluetooth off.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                // The message goes through the binder's log(), which writes it to the current log
                // session.
                createBinder().log(3, "[Broadcast] Action received: " + BluetoothAdapter.ACTION_STATE_CHANGED +", state changed to " + state2String(state));

            switch (state) {
                case BluetoothAdapter.STATE_ON -> onBluetoothOn();
                // TURNING_OFF is handled like OFF, so onBluetoothOff may be called twice for one
                // shutdown. TURNING_ON is only logged.
                case BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> onBluetoothOff();
            }
        }

        private String state2String(int state) {
            return switch (state) {
                case BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON";
                case BluetoothAdapter.STATE_ON -> "ON";
                case BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF";
                case BluetoothAdapter.STATE_OFF -> "OFF";
                default -> "UNKNOWN (" + state + ")";
            };
        }
    };

    public void onBluetoothOn() {
        // empty default implementation
    }

    public void onBluetoothOff() {
        // empty default implementation
    }

    public class LocalBinder extends Binder {

        /**
         * Logs the message to the log session.
         *
         * @param level   log level
         * @param message message to be logged
         */
        public void log(final int level, final String message) {
            Logger.log(logSession, level, message);
        }

        public BluetoothDevice getDevice() {
            return bluetoothDevice;
        }

        public String getDeviceAddress() {
            return bluetoothDevice.getAddress();
        }

        public String getDeviceNameValue() {
            return deviceName;
        }

        /**
         * Disconnects from the device if connected; otherwise releases the manager and reports the device as disconnected.
         */
        public final void disconnect() {
            // When the link is already down or closing, no disconnect event will come, so this
            // method closes the manager and reports the disconnection itself.
            final int state = manager.getConnectionState();
            if (state == BluetoothGatt.STATE_DISCONNECTED || state == BluetoothGatt.STATE_DISCONNECTING) {
                final LoggableBleManager<?> bleManager = manager;
                bleManager.close();
                // onDeviceDisconnected() broadcasts the disconnected state and may stop the service.
                CgmBleService.this.onDeviceDisconnected(bluetoothDevice);
            } else {
                manager.disconnect().enqueue();
            }
        }
    }

    /**
     * Returns <code>true</code> if there is a manager assigned and it reports being connected.
     *
     * @return <code>true</code> if device is connected, <code>false</code> otherwise
     */
    public boolean isConnected() {
        // After onDestroy the manager is null, so this returns false.
        return manager != null && manager.isConnected();
    }
}
