package unnamed;

import com.google.gson.Gson;
import com.solvelin.base.BaseViewModel;
import com.solvelin.http.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;

/**
 * Runs server calls off the main thread and hands the envelope to the callback on the main
 * thread: code 200 to onSuccess, any other code to onFailure, no envelope to onError. A 401 also
 * goes to the view model's code event, which logs the user out. With showLoading the view model
 * shows the loading hint until the call ends. Calls still running are cancelled in onCleared.
 */
public class BaseRepository extends BaseModel {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public BaseViewModel viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseRepository() {
    }

    public BaseRepository(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public <T, E> void request(Observable<BaseResponse<T>> observable, ResponseCallback<T, E> callback) {
        request(observable, true, callback);
    }

    @SuppressWarnings("unchecked")
    public <T, E> void request(Observable<BaseResponse<T>> observable, boolean showLoading, ResponseCallback<T, E> callback) {
        if (showLoading && viewModel != null) {
            viewModel.getUiEvents().getHintEvent().setValue(
                    viewModel.getTypedApplication().getString(StringResources2.common_loading));
        }
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading && viewModel != null) {
                        viewModel.getUiEvents().getDismissEvent().call();
                    }
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSuccess(response.getData(), response.msg);
                    } else {
                        onCode(response.code);
                        callback.onFailure(response.code, response.msg, (E) response.data);
                    }
                }, error -> {
                    ResponseThrowable e = new ResponseThrowable(error,
                            error instanceof HttpException ? ((HttpException) error).code() : 0);
                    e.message = error.getMessage();
                    if (e.code == 401) {
                        onCode(e.code);
                        callback.onFailure(e.code, e.message, null);
                    } else {
                        callback.onError(e.message);
                    }
                }));
    }

    private void onCode(int code) {
        if (code == 401 && viewModel != null) {
            viewModel.getUiEvents().getCodeEvent().setValue(code);
        }
    }

    /**
     * The object as a JSON request body.
     */
    public RequestBody toRequestBody(Object object) {
        return RequestBody.create(JSON, GSON.toJson(object));
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
