/*
 * Declares one Retrofit call that posts a request body to terminal/info and emits the wrapped
 * server answer as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TerminalApi {

    /**
     * Body: the phone's terminal info (TerminalInfoRequestBean).
     */
    @POST("terminal/info")
    Observable<BaseResponse<Object>> uploadTerminalInfo(@Body RequestBody body);
}
