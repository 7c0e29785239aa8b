package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.bsmonitoring.entity.ActionData;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.BatchActionData;
import com.solvelin.common.entity.drug.DrugLibEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionRepository extends BaseRepository {
    public ActionApi api;

    public ActionRepository(BaseViewModel viewModel) {
        super(viewModel);
        // The API proxy is created once per repository and shared by the upload, action and drug
        // search calls below.
        this.api = ServiceLocator.getInstance().create(ActionApi.class);
    }
    /**
     * 获取本地所有动作记录
     */
    public void getActionRecords(String userId, long beginTime, long endTime, ResultCallback<List<ActionRecordEntity>> resultCallback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getActionRecordEntityDao().getActionRecord(userId, beginTime, endTime), resultCallback);
    }

    /**
     * 获取本地所有动作记录
     */
    public void getActionRecordsByType(long beginTime, long endTime, int type, ResultCallback<List<ActionRecordEntity>> resultCallback) {
        // Unlike getActionRecords, the user comes from ChartConfig instead of a parameter, and the
        // records are also filtered by type.
        AsyncExecutor.execute(AppDatabase.getInstance().getActionRecordEntityDao().getActionRecord(ChartConfig.getUserId(), beginTime, endTime, type), resultCallback);
    }

    /**
     * 上传行为事件集合
     */
    public void uploadBatchActions(String userId, BatchActionData actionData, ResponseCallback<String,Object> responseCallback) {
        request(api.uploadBatchActions(userId, toRequestBody(actionData)), responseCallback);
    }

    /**
     * 获取设备数据
     */
    public void getDevices(String userId, ResultCallback<List<DeviceEntity>> resultCallback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getDeviceEntityDao().findAllDeviceByUserId(userId), resultCallback);
    }

    public void getUserInfo(boolean f, ResponseCallback<PersonalInfoEntity, Object> responseCallback) {
        UserApi userApi = ServiceLocator.getInstance().create(UserApi.class);
        request(userApi.getUserInfo(ChartConfig.getUserId()), false, responseCallback);
    }

    /**
     * The window ends now and starts hours earlier. The clock is read twice, so the span can
     * exceed hours by a few milliseconds.
     */
    public void getRecentGlucose(int hours, ResultCallback<List<BloodGlucoseEntity>> resultCallback) {
        // hours * 60 * 60 is int arithmetic and is widened only by the 1000L factor. For example,
        // 24 gives 86,400 * 1000 = 86,400,000 ms.
        long millis = hours * 60 * 60 * 1000L;
        long begin = System.currentTimeMillis() - millis;
        long end = System.currentTimeMillis();
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao().getAllDeviceValidBloodGlucose(ChartConfig.getUserId(), begin, end), resultCallback);
    }

    /**
     * Builds one JSON action record and posts it as multipart. The JSON string goes under
     * userActionAddDTO, and a File array goes under files when paths has entries.
     */
    public void uploadActionRecord(ActionRecordEntity recordEntity, String deviceId, List<String> paths, boolean f, ResponseCallback<String,Object> responseCallback) {
        JSONObject actionJson = new JSONObject();
        try {
            ActionData actionData = new ActionData();
            actionData.setEventType(recordEntity.getEventType());
            actionData.setEventDetail(recordEntity.getEventDetail());
            actionData.setEventConsume(recordEntity.getEventConsume());
            JSONObject actionDataJson = new JSONObject(JsonUtil.toJson(actionData));
            actionJson.put("type", recordEntity.getType());
            // An end time of 0 leaves actionEndTime out entirely. Any other value is formatted and
            // reparsed with a minute pattern, so 10:15:42.500 is sent as 10:15:00.000.
            if (recordEntity.getEndTime() != 0)
                actionJson.put("actionEndTime", DateFormatUtils.parseToMillis(
                        DateFormatUtils.formatMillis(recordEntity.getEndTime(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
            // A start time of 0 is still sent, as 0. Other start times are cut to the minute like
            // the end time.
            actionJson.put("actionStartTime",
                    recordEntity.getStartTime() == 0 ? recordEntity.getStartTime() :
                            DateFormatUtils.parseToMillis(
                                    DateFormatUtils.formatMillis(recordEntity.getStartTime(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm"));
            actionJson.put("actionData", actionDataJson);
            actionJson.put("deviceId", deviceId);

            Map<String, Object> map = new HashMap<>();
            map.put("userActionAddDTO", actionJson.toString());

            com.blankj.utilcode.util.e.k("userActionAddDTO", actionJson.toString());

            // Each path becomes a File exactly as given. With an empty list, no files part is
            // added.
            if (CollectionUtils.isNotEmpty(paths)) {
                File[] files = new File[paths.size()];
                for (int i = 0; i < paths.size(); i++) {
                    files[i] = new File(paths.get(i));
                }
                map.put("files", files);
            }

            request(api.addUserAction(ChartConfig.getUserId(), ServiceLocator.toMultipartBody(map)), f, responseCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void getDeviceByUserId(String userId, ResultCallback<DeviceEntity> resultCallback) {
        AsyncExecutor.execute(AppDatabase.getInstance().getDeviceEntityDao().findByUserIdAndMillMax(userId), resultCallback);
    }

    public void searchDrugs(String userId,int currentPage, int pageSize,String searchKey, ResponseCallback<DrugLibEntity, Object> responseCallback){
        request(api.getDrugLib(userId, currentPage, pageSize, searchKey), responseCallback);
    }
}
