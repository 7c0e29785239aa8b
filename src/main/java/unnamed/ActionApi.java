/*
 * Retrofit service methods for sending behaviour records and paging the drug library. Each call
 * returns an RxJava Observable of a BaseResponse wrapper, and the upload calls carry the user id
 * as a query parameter.
 */
package unnamed;

import com.solvelin.common.entity.drug.DrugLibEntity;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation, and each relative path resolves against the base URL of
 * the Retrofit instance that creates it.
 */
public interface ActionApi {

    /**
     * Body: BatchActionData.
     */
    @POST("action/batch")
    Observable<BaseResponse<String>> uploadBatchActions(@Query("userId") String userId, @Body RequestBody body);

    /**
     * Multipart: userActionAddDTO (JSON) and files.
     */
    @POST("action/add")
    Observable<BaseResponse<String>> addUserAction(@Query("userId") String userId, @Body MultipartBody body);

    /**
     * lib: drug library code ("PO" medication, "RI" insulin).
     */
    @GET("drug/lib")
    Observable<BaseResponse<DrugLibEntity>> getDrugLib(@Query("lib") String lib, @Query("current") int current,
                                                       @Query("size") int size, @Query("keyword") String keyword);
}
