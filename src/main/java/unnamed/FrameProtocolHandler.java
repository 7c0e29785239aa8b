/*
 * A FrameProcessor whose overrides only call the parent. It adds constructors that fill in
 * FrameWriters.DEFAULT or ExceptionHandlers.DEFAULT. It also adds two helpers: one processes a
 * payload on StreamId.DEFAULT, and the other processes a frame with Payload.DEFAULT.
 */
package unnamed;

public class FrameProtocolHandler extends FrameProcessor {
    public FrameProtocolHandler(FrameWriter frameWriter) {
        this(frameWriter, ExceptionHandlers.DEFAULT);
    }

    public FrameProtocolHandler(ExceptionHandler exceptionHandler) {
        this(FrameWriters.DEFAULT, exceptionHandler);
    }

    @Override
    public void processHeaders(HeaderBlock headers) throws FrameException {
        super.processHeaders(headers);
    }

    @Override
    public void processBody(Payload flowController, StreamId streamId) throws FrameException {
        super.processBody(flowController, streamId);
    }

    @Override
    public void processFrame(FrameType frameType, FrameFlags flags, Payload payload) throws FrameException {
        super.processFrame(frameType, flags, payload);
    }

    public void processDefault(Payload data) throws FrameException {
        // Calls through processBody, so a subclass that overrides processBody also sees these
        // payloads.
        processBody(data, StreamId.DEFAULT);
    }

    public void processFrameDefault(FrameType frameType, FrameFlags flags) throws FrameException {
        // Calls super directly, so a processFrame override in a subclass is skipped for these
        // frames.
        super.processFrame(frameType, flags, Payload.DEFAULT);
    }

    public FrameProtocolHandler(FrameWriter frameWriter, ExceptionHandler exceptionHandler) {
        super(frameWriter, exceptionHandler);
    }
}
