/*
 * Creates each Session by passing the throttler, tag and info map straight to its constructor.
 */
package app;

import java.util.Map;

public class SessionFactory {
  public Session create(
      Throttler throttler, String sessionTag, Map<String, String> sessionInfo) {
    return new Session(throttler, sessionTag, sessionInfo);
  }
}
