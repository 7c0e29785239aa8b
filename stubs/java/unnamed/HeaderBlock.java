// Stand-in for the header block type of an unknown library, as unnamed/FrameProtocolHandler passes one on; no member is used.
package unnamed;

public interface HeaderBlock {
}
