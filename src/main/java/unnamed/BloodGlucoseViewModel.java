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
        // The query filters on the user id (readings are stored under it), across all sensors.
        // Rows arrive through the callback.
        String userId = ChartConfig.getUserId();
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllDeviceValidBloodGlucose(userId, startTime, endTime), resultCallback);
    }

}
