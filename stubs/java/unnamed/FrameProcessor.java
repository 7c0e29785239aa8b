// Stand-in for the frame processor base class of an unknown library, as unnamed/FrameProtocolHandler extends it. It
// keeps the writer and the exception handler it is given. What the library does with headers, bodies and frames is not
// known from the app, so the three hooks do nothing here; a subclass gives them their work.
package unnamed;

public abstract class FrameProcessor {
    public final FrameWriter frameWriter;
    public final ExceptionHandler exceptionHandler;

    protected FrameProcessor(FrameWriter frameWriter, ExceptionHandler exceptionHandler) {
        this.frameWriter = frameWriter;
        this.exceptionHandler = exceptionHandler;
    }

    public void processHeaders(HeaderBlock headers) throws FrameException {
    }

    public void processBody(Payload payload, StreamId streamId) throws FrameException {
    }

    public void processFrame(FrameType frameType, FrameFlags flags, Payload payload) throws FrameException {
    }
}
