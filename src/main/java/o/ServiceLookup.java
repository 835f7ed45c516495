/*
 * Builds a Firebase Component that provides the ServiceKey made from the two strings, registered
 * under the ServiceKey class.
 */
package o;

import com.google.firebase.components.Component;

public class ServiceLookup {
  public static Component<?> find(String first, String second) {
    return Component.of(ServiceKey.of(first, second), ServiceKey.class);
  }
}
