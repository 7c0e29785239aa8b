package unnamed;

/**
 * This exception is unchecked, so methods that throw it need not declare it.
 */
public class DrawingNumberOverflowException extends RuntimeException
{
  /**
   * The error message.
   */
  public static String errorMessage =
    "Drawing number exceeds available SpContainers";

  /**
   * The default constructor and the only constructor for this class.
   */
  public DrawingNumberOverflowException()
  {
    // The message comes from errorMessage as it reads when each instance is constructed.
    super(errorMessage);
  }
}
