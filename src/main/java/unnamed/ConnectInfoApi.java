/*
 * Retrofit interface that posts the device's connection details to device/connect-info as a raw
 * body.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConnectInfoApi {

    /**
     * Body: {connInfo, module, reportTime}.
     */
    @POST("device/connect-info")
    Observable<BaseResponse<Object>> upload(@Body RequestBody body);
}
