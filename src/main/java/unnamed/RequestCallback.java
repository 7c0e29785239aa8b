/*
 * Callback for a DataRequest that receives a start call, either the typed result or the error, and
 * a finish call that carries no request.
 */
package unnamed;

public interface RequestCallback<T> {

    void onStart(DataRequest<T> request);

    void onSuccess(DataRequest<T> request, T t);

    void onFailure(DataRequest<T> request, Throwable t);

    void onFinish();
}
