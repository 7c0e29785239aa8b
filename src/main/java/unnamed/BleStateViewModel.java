package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.Utils;
import com.solvelin.common.ble.BleServiceManager;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;

/**
 * App-wide sensor state the main screens share: the current sensor (device) the screens follow.
 */
public class BleStateViewModel extends ViewModel {
    private final MutableLiveData<DeviceEntity> deviceLive = new MutableLiveData<>();

    public LiveData<DeviceEntity> getDeviceLive() {
        return deviceLive;
    }

    /** Binds the sensor service and posts the current sensor, when there is one. */
    public void initBleState() {
        BleServiceManager.getInstance().bindService(Utils.getApp());
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        if (device != null) {
            deviceLive.setValue(device);
        }
    }
}
