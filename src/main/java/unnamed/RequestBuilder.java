/*
 * Contract for building a RouterRequest from a RouterService and for being told when that request
 * starts and finishes.
 */
package unnamed;

public interface RequestBuilder {

    RouterRequest buildRequest(RouterRequest.RouterService request);

    void onRequestStarted(RouterRequest request);

    void onRequestFinished(RouterRequest request);
}
