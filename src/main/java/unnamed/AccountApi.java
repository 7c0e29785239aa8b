package unnamed;

import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.ModifyPwdResponseBean;
import com.solvelin.common.entity.login.UserInfoBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account calls. The access token goes in the "token" header (ServiceLocator adds it where the
 * call does not pass one).
 */
public interface AccountApi {

    /**
     * Asks the server to text a code for scene LOGIN, REGISTER, RESET_PASSWORD or WECHAT_REGISTER.
     */
    @POST("account/sms-code")
    Observable<BaseResponse<String>> fetchToken(@Query("phone") String phone, @Query("scene") String scene);

    /**
     * Body: {type, account, password, verCode}.
     */
    @POST("account/login")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody body);

    /**
     * Body: {phone, password, verCode}; data is the new user id.
     */
    @POST("account/register")
    Observable<BaseResponse<String>> register(@Body RequestBody body);

    /**
     * Body: {oldPassword, newPassword}.
     */
    @POST("account/password/modify")
    Observable<BaseResponse<ModifyPwdResponseBean>> modifyPassword(@Header("token") String token, @Body RequestBody body);

    @GET("account/user-info")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Header("token") String token);

    @POST("account/logout")
    Observable<BaseResponse<Object>> logout(@Header("token") String token);

    /**
     * Body: {password}; sets the first password of the logged-in account.
     */
    @POST("account/password")
    Observable<BaseResponse<Object>> setPassword(@Body RequestBody body);

    /**
     * Logs in with a WeChat authorisation code.
     */
    @POST("account/wechat/login")
    Observable<BaseResponse<LoginBean>> loginWithToken(@Query("code") String code);

    /**
     * Body: {openId, phone, code}.
     */
    @POST("account/wechat/register")
    Observable<BaseResponse<LoginBean>> registerWeChat(@Body RequestBody body);
}
