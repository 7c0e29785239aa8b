/*
 * Unchecked exception with three constructors: no message, message only, and message with cause.
 */
package unnamed;

/**
 * 自定义通用运行时异常
 */
public class GenericRuntimeException extends RuntimeException {

    public GenericRuntimeException() {
    }

    public GenericRuntimeException(String str) {
        super(str);
    }

    public GenericRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
