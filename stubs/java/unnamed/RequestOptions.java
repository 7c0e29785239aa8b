// Stand-in for the request options of an unknown library, as unnamed/RawBodyRequest passes them on; no member is used.
package unnamed;

public interface RequestOptions {
}
