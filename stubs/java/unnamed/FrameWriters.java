// Stand-in for the default frame writer of an unknown library, as unnamed/FrameProtocolHandler takes it.
package unnamed;

public enum FrameWriters implements FrameWriter {
    DEFAULT
}
