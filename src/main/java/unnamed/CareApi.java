package unnamed;

import com.solvelin.common.entity.personalcenter.DoctorDetailEntity;
import com.solvelin.common.entity.personalcenter.LifeEventEntity;
import com.solvelin.common.entity.personalcenter.ReportListEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The personal centre's server calls of part 2: life events, finding and following users, the
 * doctor bound by invite code, the user's reports.
 */
public interface CareApi {

    /** One page of life events, newest first; type 0 is every type. */
    @GET("life/events")
    Observable<BaseResponse<LifeEventEntity>> getLifeEvents(@Query("current") int current, @Query("size") int size,
                                                          @Query("type") int type);

    /** The user id of the user registered with this phone; 400 when there is none. */
    @GET("user/query")
    Observable<BaseResponse<String>> queryUser(@Query("uuId") String uuId);

    @POST("follow/add")
    Observable<BaseResponse<Object>> follow(@Query("userId") String userId, @Query("note") String note);

    /** The users the token's user follows, as JSON text. */
    @GET("follow/family")
    Observable<BaseResponse<String>> getFamilyList();

    @POST("follow/update")
    Observable<BaseResponse<Object>> updateFollow(@Query("id") String id, @Body RequestBody body);

    @GET("doctor/detail")
    Observable<BaseResponse<DoctorDetailEntity>> getDoctorDetail();

    @POST("doctor/code")
    Observable<BaseResponse<Boolean>> submitDoctorCode(@Query("code") String code);

    @POST("doctor/bind")
    Observable<BaseResponse<Object>> bindDoctor(@Query("deviceId") String deviceId, @Query("code") String code);

    @GET("my/report/list")
    Observable<BaseResponse<ReportListEntity>> getReportList(@Query("userId") String userId, @Query("current") int current,
                                                             @Query("size") int size);

    /** The address of the report's PDF file. */
    @GET("my/report/url")
    Observable<BaseResponse<String>> getReportUrl(@Query("id") long id);
}
