/*
 * Checked exception that carries an error code and a timestamp beside its message, both set only
 * by the constructor.
 */
package o;

import java.util.Date;

public class TimestampedException extends Exception {
  private static final long serialVersionUID = -1104093444426340593L;

  private String errorCode;
  private Date timestamp;

  public TimestampedException(String msg, String errorCode, Date timestamp) {
    super(msg);
    this.errorCode = errorCode;
    this.timestamp = timestamp;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public Date getTimestamp() {
    return timestamp;
  }
}
