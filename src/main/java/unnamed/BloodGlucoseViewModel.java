package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.List;

public class BloodGlucoseViewModel extends BaseRepository {


    public BloodGlucoseViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void loadBloodGlucose(long startTime, long endTime, ResultCallback<List<BloodGlucoseEntity>> resultCallback) {
        // Read on every call, so the query uses whichever device is current at that moment. Rows
        // arrive through the callback.
        String deviceId = ChartRangeUtils.getCurrentDeviceId();
        Callbacks.subscribe(AppDatabase.getInstance().dao().getAllDeviceValidBloodGlucose(deviceId, startTime, endTime), resultCallback);
    }

}
