package unnamed;

/**
 * Unchecked exception thrown when processing fails.
 */
public class ProcessingException extends RuntimeException
{

    /**
     * Constructs a processing exception and prints its stack trace.
     */
    public ProcessingException()
    {
        super();
        // Only the no-argument form prints the trace, at construction, even if the exception is
        // later caught.
        printStackTrace();
    }


    /**
     * Constructs a processing exception with the given message.
     *
     * @param msg error message
     */
    public ProcessingException(String msg)
    {
        super(msg);
    }
}
