// Stand-in for the default exception handler of an unknown library, as unnamed/FrameProtocolHandler takes it.
package unnamed;

public enum ExceptionHandlers implements ExceptionHandler {
    DEFAULT
}
