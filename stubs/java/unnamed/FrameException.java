// Stand-in for the frame exception of an unknown library, as unnamed/FrameProtocolHandler declares it.
package unnamed;

public class FrameException extends Exception {
}
