package unnamed;

import com.solvelin.common.entity.QueryDeviceEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeviceApi {

    /**
     * The logged-in user's devices enabled since startTime (milliseconds), one page.
     */
    @GET("device/list")
    Observable<BaseResponse<QueryDeviceEntity>> queryDevices(@Query("current") int current, @Query("size") int size,
                                                             @Query("startTime") long startTime);
}
