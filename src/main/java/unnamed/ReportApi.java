package unnamed;

import com.solvelin.common.entity.Device.ReportBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportApi {

    /** The newest report of a sensor (status 3 = generated), or no data when it has none. */
    @GET("report/latest")
    Observable<BaseResponse<ReportBean>> queryReport(@Query("deviceId") String deviceId);

    /** The address of a report's page. */
    @GET("report/url")
    Observable<BaseResponse<String>> queryReportUrl(@Query("reportId") long reportId);
}
