package unnamed;

import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.elderly.bsmonitoring.ElderBsMtViewModel;

/**
 * The elderly monitoring tab's side of the sensor link (the standard tab's is BleHelper). The
 * sensor service stores each reading itself; this passes a forwarded reading on to the watch,
 * switches the service's automatic reconnect, and on start has the tab read its window of stored
 * readings again.
 */
public class SensorManager {
    private final ElderBsMtViewModel viewModel;

    public SensorManager(ElderBsMtViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void start() {
        viewModel.loadHistory(viewModel.windowHours, false);
    }

    public void setAutoReconnect(boolean reconnect) {
        if (BleServiceManager.getInstance().bleService != null) {
            BleServiceManager.getInstance().bleService.setReconnect(reconnect);
        }
    }

    public void saveRecord(BloodGlucoseEntity entity) {
        BleManager.getInstance().sendGlucose(entity);
    }
}
