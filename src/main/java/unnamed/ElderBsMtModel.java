package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

/**
 * The elderly monitoring tab's data: the user's newest sensor from the local database and the
 * profile (alarm limits) from the server.
 */
public class ElderBsMtModel extends BaseRepository {

    public ElderBsMtModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    /** The sensor the user connected last, or null when the user has none. */
    public void requestDevice(String userId, ResultCallback<DeviceEntity> callback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getDeviceEntityDao().findByUserIdAndMillMax(userId), callback);
    }

    public void requestPersonalInfo(boolean showLoading, ResponseCallback<PersonalInfoEntity, Object> callback) {
        request(ServiceLocator.getInstance().create(UserApi.class).getUserInfo(ChartConfig.getUserId()), showLoading, callback);
    }
}
