package o;

public class ServiceLookup {
  /**
   * Builds the key from the two strings in the order given.
   */
  public static ServiceHandle<?> find(String first, String second) {
    return ServiceHandle.of(ServiceKey.of(first, second), ServiceKey.class);
  }
}
