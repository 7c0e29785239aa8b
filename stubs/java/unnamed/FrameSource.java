// Stand-in for the frame source type of an unknown library, as unnamed/FrameValidator names it; no member of it is used.
package unnamed;

public interface FrameSource {
}
