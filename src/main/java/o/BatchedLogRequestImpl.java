/*
 * Immutable value holder for a batch of log requests. The constructor rejects null and stores the
 * given list reference, and equals, hashCode and toString all derive from that single list.
 */
package o;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

final class BatchedLogRequestImpl extends BatchedLogRequest {
  private final List<LogRequest> logRequests;

  BatchedLogRequestImpl(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any BatchedLogRequest, not only this class, and compares through the other
    // object's getter.
    if (o instanceof BatchedLogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The seed 1 times 1000003 is XORed with the list hash; for a list hash of 5 that gives
    // 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= this.logRequests.hashCode();
    return h;
  }

  @Override
  public java.lang.String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }
}
