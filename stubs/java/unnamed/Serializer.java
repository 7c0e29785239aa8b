// Stand-in for the serializer type of an unknown library, as unnamed/RawBodyRequest names it: only the three
// serializers BaseRequest offers are known, and no member of them is used.
package unnamed;

public enum Serializer {
    PRIMARY, SECONDARY, TERTIARY
}
