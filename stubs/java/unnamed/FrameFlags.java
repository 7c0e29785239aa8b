// Stand-in for the frame flags of an unknown library, as unnamed/FrameProtocolHandler passes them on; no member is used.
package unnamed;

public interface FrameFlags {
}
