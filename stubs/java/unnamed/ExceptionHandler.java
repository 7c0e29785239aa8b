// Stand-in for the exception handler type of an unknown library, as unnamed/FrameProtocolHandler passes one on; no
// member is used.
package unnamed;

public interface ExceptionHandler {
}
