// Stand-in for the stream id type of an unknown library, as unnamed/FrameProtocolHandler uses it: only the default
// stream is named.
package unnamed;

public enum StreamId {
    DEFAULT
}
