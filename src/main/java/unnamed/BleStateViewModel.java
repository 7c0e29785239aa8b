package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;

/**
 * The signed-in user's current sensor for the monitoring screens, which hand it to the sensor
 * link (BleServiceManager.updateDevice).
 */
public class BleStateViewModel extends AndroidViewModel {
    private final MutableLiveData<DeviceEntity> deviceLive = new MutableLiveData<>();

    public BleStateViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<DeviceEntity> getDeviceLive() {
        return deviceLive;
    }

    /** Loads the user's latest sensor and posts it; a user without a sensor posts nothing. */
    public void initBleState() {
        String userId = ChartConfig.getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }
        DeviceManager.getInstance().init(userId, device -> {
            if (device != null) {
                deviceLive.setValue(device);
            }
        });
    }
}
