/*
 * Callback that decides whether a byte frame, given with its length and source, is accepted.
 */
package unnamed;

public interface FrameValidator {
   boolean accept(FrameSource source, byte[] data, int length);
}
