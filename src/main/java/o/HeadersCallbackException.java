package o;

public class HeadersCallbackException extends CustomParametersException {

  /**
   * Fixed serialization version; keep it unless the serialized form changes.
   */
  static final long serialVersionUID = 1L;

  /**
   * Default constructor.
   */
  public HeadersCallbackException() {
    super();
  }

  /**
   * Constructor with error message.
   *
   * @param message the error message
   */
  public HeadersCallbackException(String message) {
    super(message);
  }
}
