package unnamed;

import com.solvelin.common.entity.personalcenter.AppUpdateEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
// personal centre
import com.solvelin.common.entity.personalcenter.DictTypeEntity;
import com.solvelin.common.entity.personalcenter.MyFollowListEntity;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    @GET("user/info")
    Observable<BaseResponse<PersonalInfoEntity>> getUserInfo(@Query("userId") String userId);

    @GET("app/update")
    Observable<BaseResponse<AppUpdateEntity>> getAppUpdate(@Query("appCode") String appCode, @Query("platform") int platform,
                                                           @Query("appType") int appType);

    // ---- personal centre ----

    /** Saves the profile of the token's user; the server refuses values out of range (code 400). */
    @POST("user/info")
    Observable<BaseResponse<Object>> saveUserInfo(@Body RequestBody body);

    /** A multipart form with the picture under "file"; answers the new avatar address. */
    @POST("user/avatar")
    Observable<BaseResponse<String>> uploadAvatar(@Body MultipartBody body);

    /** The options of one dictionary, e.g. "complications" or "treatment_method". */
    @GET("dict/list")
    Observable<BaseResponse<List<DictTypeEntity>>> getDictList(@Query("dictType") String dictType);

    /** One page of the follow relations of the token's user. */
    @GET("follow/list")
    Observable<BaseResponse<MyFollowListEntity>> getFollowList(@Query("current") int current, @Query("size") int size);

    /** 1 while the sensor of this name is known to the server as active, 0 otherwise. */
    @GET("device/status")
    Observable<BaseResponse<Integer>> getDeviceStatus(@Query("deviceName") String deviceName);
}
