// Stand-in for the base request class of an unknown library, as unnamed/RawBodyRequest extends it: the request and
// its options, the library's three serializers, and the body bytes, which come from the request.
package unnamed;

public abstract class BaseRequest {
    public static final Serializer PRIMARY_SERIALIZER = Serializer.PRIMARY;
    public static final Serializer SECONDARY_SERIALIZER = Serializer.SECONDARY;
    public static final Serializer TERTIARY_SERIALIZER = Serializer.TERTIARY;

    public final RequestInfo request;
    public final RequestOptions options;

    protected BaseRequest(RequestInfo request, RequestOptions options) {
        this.request = request;
        this.options = options;
    }

    public byte[] getBytes() {
        return request.getBytes();
    }
}
