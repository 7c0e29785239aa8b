package unnamed;

import com.solvelin.common.entity.personalcenter.AppUpdateEntity;
import com.solvelin.common.entity.personalcenter.PersonalInfoEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {

    @GET("user/info")
    Observable<BaseResponse<PersonalInfoEntity>> getUserInfo(@Query("userId") String userId);

    @GET("app/update")
    Observable<BaseResponse<AppUpdateEntity>> getAppUpdate(@Query("appCode") String appCode, @Query("platform") int platform,
                                                           @Query("appType") int appType);
}
