/*
 * Repository that checks for app updates, loads the current user's clocks from the local database
 * and reports device and app details. Three service proxies come from ServiceLocator in field
 * initializers. Both network calls go through the inherited request method with a caller-supplied
 * HttpCallback. Loading clocks instead passes a DAO query to AsyncExecutor.observe.
 */
package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.solvelin.base.BaseViewModel;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.clcok.ClockEntity;
import com.solvelin.common.entity.login.TerminalInfoRequestBean;
import com.solvelin.common.entity.personalcenter.AppUpdateEntity;

import java.util.List;

public class HomeViewModel extends BaseRepository {

    public HomeViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Field initializers run after the BaseRepository constructor returns, so these proxies are
     * still null inside it.
     */
    public TerminalApi encryptService = ServiceLocator.getInstance().create(TerminalApi.class);
    public ConfigApi configService = ServiceLocator.getInstance().create(ConfigApi.class);
    public UserApi apiService = ServiceLocator.getInstance().create(UserApi.class);

    public void checkAppUpdate(int appType, HttpCallback<AppUpdateEntity, Object> callback) {
        // The app code and 0 are fixed, and only appType comes from the caller.
        request(apiService.getAppUpdate("GJDG", 0, appType), false, callback);
    }

    public void loadClocks(ResultCallback<List<ClockEntity>> callback) {
        // Clocks are filtered by the user id read from ChartConfig at the moment of the call.
        AsyncExecutor.observe(AppDatabase.getInstance().getClockEntityDao().findAllClock(ChartConfig.getUserId()), callback);
    }

    public void uploadTerminalInfo(HttpCallback<Object, Object> callback) {
        TerminalInfoRequestBean request = new TerminalInfoRequestBean();
        request.setAppCode("GJDG");
        request.setAppName("示例应用");
        request.setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        request.setLanguage(com.blankj.utilcode.util.LanguageUtils.getSystemLanguage().getLanguage());
        request.setManuFact(DeviceUtils.getManufacturer());
        request.setMdType("android");
        request.setModule(DeviceUtils.getModel());
        // Report time is the device's current clock formatted as yyyy-MM-dd HH:mm:ss.
        request.setReportTime(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        request.setSwVersion(DeviceUtils.getSDKVersionName());
        request.setBrand(android.os.Build.BRAND);
        final String[] archs = DeviceUtils.getABIs();
        // ABIs are joined with a comma after each, e.g. arm64-v8a and armeabi-v7a give
        // "arm64-v8a,armeabi-v7a,". An empty list leaves the core architecture unset.
        if (CollectionUtils.isNotEmpty(archs)) {
            final StringBuilder archBuilder = new StringBuilder();
            for (String arch : archs) {
                archBuilder.append(arch).append(',');
            }
            request.setCoreArch(archBuilder.toString());
        }
        // Screen size is sent as width*height, e.g. "1080*2340".
        request.setDisMetric(ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());
        request.setProduct(android.os.Build.PRODUCT);
        request.setSdkVersion(String.valueOf(DeviceUtils.getSDKVersionCode()));
        request.setSwRomVersion(android.os.Build.VERSION.INCREMENTAL);
        // The inherited toRequestBody serializes the filled bean before it goes through the
        // terminal service.
        request(encryptService.uploadTerminalInfo(toRequestBody(request)), false, callback);
    }
}
