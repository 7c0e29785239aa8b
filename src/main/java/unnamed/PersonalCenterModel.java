/*
 * Gathers the personal centre's data calls in one repository. Server calls go through two Retrofit
 * interfaces created from ServiceLocator when the model is built, and local reads and writes go
 * through AppDatabase DAOs run by AsyncExecutor. Each server method hands its observable to the
 * inherited request, either with an explicit showLoading flag (false for list and lookup calls) or
 * through the overload without one, and the caller's ResponseCallback gets the outcome. Two
 * methods put an adapter callback in between: saveAvatar retypes the String result for an Object
 * callback, and getDeviceStatus turns every outcome into one Integer.
 */
package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.personalcenter.AppUpdateEntity;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The personal centre's calls: the profile, dictionaries, follows, avatar, app update and device
 * status on the server (UserApi), the user's devices from the local database.
 */
public class PersonalCenterModel extends BaseRepository {

    /**
     * Created once per model from the ServiceLocator that exists at that moment. A later
     * setBaseUrl or init builds a new locator, but this proxy keeps using the old Retrofit client.
     */
    public final UserApi api = ServiceLocator.getInstance().create(UserApi.class);

    public PersonalCenterModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * The user id is read from ChartConfig at call time, not when the model is built. showLoading
     * goes unchanged to request.
     */
    public void getPersonalInfo(boolean showLoading, ResponseCallback<PersonalInfoEntity, Object> callback) {
        request(api.getUserInfo(ChartConfig.getUserId()), showLoading, callback);
    }

    public void savePersonalInfo(PersonalInfoEntity info, ResponseCallback<Object, Object> callback) {
        // Uses the request overload without a loading flag. The inherited toRequestBody serialises
        // the profile into the body.
        request(api.saveUserInfo(toRequestBody(info)), callback);
    }

    public void getDictOptions(String dictType, ResponseCallback<List<DictTypeEntity>, Object> callback) {
        request(api.getDictList(dictType), false, callback);
    }

    public void getFollowList(int page, int size, ResponseCallback<MyFollowListEntity, Object> callback) {
        request(api.getFollowList(page, size), false, callback);
    }

    /**
     * Uploads the picture at this local path as the new avatar; the data is its address on the
     * server.
     */
    public void saveAvatar(String avatarPath, ResponseCallback<Object, Object> callback) {
        // toMultipartBody turns the File under "file" into one file part that carries the file's
        // own name.
        Map<String, Object> form = new HashMap<>();
        form.put("file", new File(avatarPath));
        // The inner callback is typed String, so the response data is read as the avatar's
        // address. Each of the three outcomes is then forwarded unchanged to the caller's
        // Object-typed callback.
        request(api.uploadAvatar(ServiceLocator.toMultipartBody(form)), new ResponseCallback<String, Object>() {
            @Override
            public void onSuccess(String url, String msg) {
                callback.onSuccess(url, msg);
            }

            @Override
            public void onFailure(int code, String msg, Object extra) {
                callback.onFailure(code, msg, extra);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    public void checkAppUpdate(int appType, ResponseCallback<AppUpdateEntity, Object> callback) {
        // The first two query arguments are fixed here; only appType changes from call to call.
        request(api.getAppUpdate("GJDG", 0, appType), false, callback);
    }

    /**
     * The server's status of the sensor of this name; a failed call answers 0.
     */
    public void getDeviceStatus(String deviceName, ResultCallback<Integer> callback) {
        // The caller gets exactly one plain number per call. A null status, a server failure and a
        // network or parse error all become 0, so a real status of 0 cannot be told apart from a
        // failed call.
        request(api.getDeviceStatus(deviceName), false, new ResponseCallback<Integer, Object>() {
            @Override
            public void onSuccess(Integer status, String msg) {
                callback.response(status == null ? 0 : status);
            }

            @Override
            public void onFailure(int code, String msg, Object extra) {
                callback.response(0);
            }

            @Override
            public void onError(String msg) {
                callback.response(0);
            }
        });
    }

    public void getDevices(String userId, ResultCallback<List<DeviceEntity>> callback) {
        // Hands the DAO query for this user id to AsyncExecutor.execute, which delivers the
        // resulting list to callback.
        AsyncExecutor.execute(AppDatabase.getInstance().getDeviceEntityDao().findAllDeviceByUserId(userId), callback);
    }

    // ---- lib1: alarm clocks, glucose alarm records, life events, follow, doctor, reports ----

    /** The current user's alarm clocks, as they are now. */
    public void loadAlarmClocks(ResultCallback<List<com.solvelin.common.entity.clcok.ClockEntity>> callback) {
        // Uses AsyncExecutor.observe, whereas the other local reads in this class use execute.
        AsyncExecutor.observe(AppDatabase.getInstance().getClockEntityDao().findAllClock(ChartConfig.getUserId()), callback);
    }

    public void saveClock(com.solvelin.common.entity.clcok.ClockEntity clock) {
        // Takes no callback, so the caller learns neither success nor failure of the insert.
        AsyncExecutor.execute(AppDatabase.getInstance().getClockEntityDao().insert(clock));
    }

    /** Every reading of the current user's current sensor, oldest first. */
    public void loadGlucoseRecords(ResultCallback<List<com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity>> callback) {
        // With no current device, the sensor name falls back to "" and the query still runs.
        DeviceEntity device = com.solvelin.common.entity.Device.DeviceManager.getInstance().getDeviceEntity();
        String sensor = device == null ? "" : device.getDeviceName();
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllBloodGlucose(ChartConfig.getUserId(), sensor), callback);
    }

    /**
     * Built the same way as api. Field initialisers run right after super() and before the
     * constructor body, so both proxies exist before any method is called.
     */
    public final CareApi careApi = ServiceLocator.getInstance().create(CareApi.class);

    public void getLifeEvents(int page, int size, ResponseCallback<com.solvelin.common.entity.personalcenter.LifeEventEntity, Object> callback) {
        // Passes 0 as the type argument. The overload below passes the caller's type in that
        // position instead.
        request(careApi.getLifeEvents(page, size, 0), false, callback);
    }

    /** The life events of one record type (1..7), newest first. */
    public void getLifeEvents(int type, int page, int size, ResponseCallback<com.solvelin.common.entity.personalcenter.LifeEventEntity, Object> callback) {
        request(careApi.getLifeEvents(page, size, type), false, callback);
    }

    public void queryUser(String uuId, ResponseCallback<String, Object> callback) {
        // Uses the overload without a loading flag, as do follow, updateFollowRelation,
        // submitDoctorCode and bindDoctor.
        request(careApi.queryUser(uuId), callback);
    }

    public void follow(String userId, String note, ResponseCallback<Object, Object> callback) {
        request(careApi.follow(userId, note), callback);
    }

    public void getFamilyList(ResponseCallback<String, Object> callback) {
        request(careApi.getFamilyList(), false, callback);
    }

    public void updateFollowRelation(String id, com.solvelin.personalcenter.entity.UpdateFollowRequestBean bean, ResponseCallback<Object, Object> callback) {
        // The bean is serialised by toRequestBody and sent together with the relation's id.
        request(careApi.updateFollow(id, toRequestBody(bean)), callback);
    }

    public void getDoctorDetail(ResponseCallback<com.solvelin.common.entity.personalcenter.DoctorDetailEntity, Object> callback) {
        request(careApi.getDoctorDetail(), false, callback);
    }

    public void submitDoctorCode(String code, ResponseCallback<Boolean, Object> callback) {
        request(careApi.submitDoctorCode(code), callback);
    }

    public void bindDoctor(String deviceId, String code, ResponseCallback<Object, Object> callback) {
        request(careApi.bindDoctor(deviceId, code), callback);
    }

    public void getReportList(String userId, int page, int size, ResponseCallback<com.solvelin.common.entity.personalcenter.ReportListEntity, Object> callback) {
        // Paged like getLifeEvents and getFollowList: the user id, page and size are forwarded
        // unchanged.
        request(careApi.getReportList(userId, page, size), false, callback);
    }

    public void getReportUrl(long id, ResponseCallback<String, Object> callback) {
        request(careApi.getReportUrl(id), false, callback);
    }
}
