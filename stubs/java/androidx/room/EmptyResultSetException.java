// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served).
package androidx.room;

/** Thrown by a Single query for one row when no row matches. */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
