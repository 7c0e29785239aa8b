/*
 * Retrofit interface for a paged report list. userId, current and size are sent as query
 * parameters of the same names, and the response comes back wrapped in BaseResponse as an RxJava
 * Observable.
 */
package unnamed;

import com.solvelin.common.entity.personalcenter.ReportListEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportListApi {

    /** One page of a user's reports, newest first. */
    @GET("report/list")
    Observable<BaseResponse<ReportListEntity>> getReportList(@Query("userId") String userId, @Query("current") int current,
                                                            @Query("size") int size);
}
