/*
 * Republishes three BaseRequest serializers as public static fields. It passes construction and
 * getBytes straight to BaseRequest.
 */
package unnamed;

/**
 * Exposes the serializers of {@link BaseRequest}.
 */
public class RawBodyRequest extends BaseRequest {

  public static Serializer serializerA = BaseRequest.PRIMARY_SERIALIZER;

  public static Serializer serializerB = BaseRequest.SECONDARY_SERIALIZER;

  public static Serializer serializerC = BaseRequest.TERTIARY_SERIALIZER;


  public RawBodyRequest(RequestInfo request, RequestOptions options) {
    super(request, options);
  }

  @Override
  public byte[] getBytes() {
    return super.getBytes();
  }
}
