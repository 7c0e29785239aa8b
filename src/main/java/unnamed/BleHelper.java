package unnamed;

import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

/**
 * The monitoring tab's side of the sensor link. The sensor service stores each reading itself;
 * this passes the newest reading on to the watch link and, on sync, has the tab read its window
 * of stored readings again.
 */
public class BleHelper {
    private final BsMonitoringViewModel viewModel;
    private boolean connected;

    public BleHelper(BsMonitoringViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void forward(BloodGlucoseEntity entity) {
        BleManager.getInstance().sendGlucose(entity);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void sync() {
        viewModel.loadHistory(viewModel.hourSpanValue, false);
    }
}
