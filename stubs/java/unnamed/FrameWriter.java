// Stand-in for the frame writer type of an unknown library, as unnamed/FrameProtocolHandler passes one on; no member is used.
package unnamed;

public interface FrameWriter {
}
