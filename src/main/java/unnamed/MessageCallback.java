/*
 * A two-method callback: onMessage takes a string and onFinished takes nothing.
 */
package unnamed;

public interface MessageCallback {
    void onFinished();

    void onMessage(String channel);
}
