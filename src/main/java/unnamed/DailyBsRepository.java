package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;

import java.util.List;

/**
 * Local data of the daily report: readings of a range, action records of a range, and the first
 * reading of a sensor. Answers arrive on the main thread through
 * AsyncExecutor (null when there is no row).
 */
public class DailyBsRepository extends BaseRepository {

    public DailyBsRepository(BaseViewModel viewModel) {
        super(viewModel);
    }

    /** Valid readings of all the signed-in user's sensors between startTime and endTime. */
    public void k(long startTime, long endTime, ResultCallback<List<BloodGlucoseEntity>> callback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao()
                .getAllDeviceValidBloodGlucose(ChartConfig.getUserId(), startTime, endTime), callback);
    }

    /** The user's action records that start between startTime and endTime. */
    public void i(String userId, long startTime, long endTime, ResultCallback<List<ActionRecordEntity>> callback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getActionRecordEntityDao().getActionRecord(userId, startTime, endTime), callback);
    }

    /** The first reading of a sensor (its wear start), or null when it has none. */
    public void j(String bleName, ResultCallback<BloodGlucoseEntity> callback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getFirstBloodGlucose(ChartConfig.getUserId(), bleName), callback);
    }
}
