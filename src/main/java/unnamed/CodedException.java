/*
 * A checked exception that carries an integer code along with the usual message and cause.
 */
package unnamed;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
