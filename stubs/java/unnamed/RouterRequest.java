// Stand-in for a type of the unidentified library that unnamed/RequestBuilder.java comes from; it has only what that file uses.
package unnamed;

public class RouterRequest {
    /** The service a request is built for. */
    public interface RouterService {
    }
}
