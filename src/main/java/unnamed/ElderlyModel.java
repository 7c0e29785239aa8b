/*
 * Turns the user, report list and report server interfaces into callback-style calls. Each method
 * builds a call from the service locator and passes it to BaseRepository.request together with the
 * caller's callback. The profile, dictionary and follow calls choose whether a loading indicator
 * shows, while saveInfo and the two report calls use the two-argument request form.
 */
package unnamed;

import com.solvelin.base.BaseViewModel;
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;
import com.solvelin.common.entity.personalcenter.ReportListEntity;

import java.util.List;

/**
 * The elderly screens' server calls: the profile, its dictionaries and saving it (UserApi), the
 * follow relations, and the user's reports with the address of one report's page.
 */
public class ElderlyModel extends BaseRepository {

    /**
     * Created once per instance, whereas the report methods ask the locator for a new interface
     * object on every call.
     */
    public final UserApi userApi = ServiceLocator.getInstance().create(UserApi.class);

    public ElderlyModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void fetchPersonalInfo(boolean showLoading, ResponseCallback<PersonalInfoEntity, Object> callback) {
        // The user id comes from ChartConfig at call time, not from a parameter.
        request(userApi.getUserInfo(ChartConfig.getUserId()), showLoading, callback);
    }

    public void saveInfo(PersonalInfoEntity info, ResponseCallback<Object, Object> callback) {
        request(userApi.saveUserInfo(toRequestBody(info)), callback);
    }

    public void fetchDictList(String dictType, ResponseCallback<List<DictTypeEntity>, Object> callback) {
        request(userApi.getDictList(dictType), false, callback);
    }

    public void fetchFollowList(int page, int size, ResponseCallback<MyFollowListEntity, Object> callback) {
        request(userApi.getFollowList(page, size), false, callback);
    }

    public void fetchReportList(String userId, int page, int size, ResponseCallback<ReportListEntity, Object> callback) {
        request(ServiceLocator.getInstance().create(ReportListApi.class).getReportList(userId, page, size), callback);
    }

    /** The data is the address of the report's page. */
    public void fetchReportDetail(long reportId, ResponseCallback<String, Object> callback) {
        request(ServiceLocator.getInstance().create(ReportApi.class).queryReportUrl(reportId), callback);
    }
}
