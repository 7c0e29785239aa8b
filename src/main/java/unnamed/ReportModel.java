package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.Device.ReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Data of the trend tab: the sensor's report from the server, and the current sensor's stored
 * readings (oldest first) for the AGP atlas.
 */
public class ReportModel extends BaseRepository {

    public ReportModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void queryReport(String deviceId, boolean showLoading, HttpCallback<ReportBean, Object> callback) {
        request(ServiceLocator.getInstance().create(ReportApi.class).queryReport(deviceId), showLoading, callback);
    }

    public void queryByTime(long reportId, HttpCallback<String, Object> callback) {
        request(ServiceLocator.getInstance().create(ReportApi.class).queryReportUrl(reportId), callback);
    }

    /** The signed-in user's valid readings of the current sensor in time order (null when there is no sensor). */
    public void queryGlucoseList(ResultCallback<List<BloodGlucoseEntity>> callback) {
        String deviceName = DeviceManager.getInstance().getDeviceEntity().getDeviceName();
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao()
                .getAllValidBloodGlucose(ChartConfig.getUserId(), deviceName), list -> {
            if (list != null) {
                list = new ArrayList<>(list);
                Collections.sort(list, Comparator.comparingLong(BloodGlucoseEntity::getProcessedTimeMill));
            }
            callback.response(list);
        });
    }
}
