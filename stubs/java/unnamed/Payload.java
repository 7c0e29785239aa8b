// Stand-in for the payload type of an unknown library, as unnamed/FrameProtocolHandler uses it: only the default
// payload is named.
package unnamed;

public enum Payload {
    DEFAULT
}
