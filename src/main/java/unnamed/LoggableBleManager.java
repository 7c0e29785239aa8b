package unnamed;

import android.content.Context;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.LegacyBleManager;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.Logger;

/** A BLE manager that writes its log to the nRF Logger session the service opened (if any). */
public abstract class LoggableBleManager<E extends BleManagerCallbacks> extends LegacyBleManager<E> {
    public ILogSession logSession;

    public LoggableBleManager(Context context) {
        super(context);
    }

    public void setLogger(ILogSession session) {
        logSession = session;
    }

    @Override
    public void log(int priority, String message) {
        Logger.log(logSession, priority, message);
    }
}
