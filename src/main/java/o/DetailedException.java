/*
 * Wraps an ErrorDetail in ErrorBase and builds the message on every call with the inherited
 * formatter.
 */
package o;

final class DetailedException extends ErrorBase {
  DetailedException(ErrorDetail error) {
    super(error);
  }

  @Override
  public String getMessage() throws ReadException, WriteException {
    StringBuilder accumulator = new StringBuilder();
    return getFormatter().format(accumulator, 5);
  }

}
