// Stand-in for the request description of an unknown library, as BaseRequest (for unnamed/RawBodyRequest) uses it.
package unnamed;

public interface RequestInfo {
    /** The raw bytes of the request body. */
    byte[] getBytes();
}
