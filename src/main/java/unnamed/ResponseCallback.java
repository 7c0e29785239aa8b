package unnamed;

/**
 * Result of a server call: onSuccess with the envelope's data and message, onFailure with a
 * server code other than success (extra carries the envelope's data, e.g. the openId on 202015),
 * onError when no envelope arrived (network or parse error).
 */
public interface ResponseCallback<T, E> {

    void onSuccess(T data, String msg);

    void onFailure(int code, String msg, E extra);

    void onError(String msg);
}
