/*
 * Holds a name, a value, a secure flag and an int of flags, all fixed at construction;
 * package-private getters return the name, value and flags.
 */
package o;

/**
 * Immutable pair whose fields are set once in the constructor.
 */
public final class SecureNameValue {

  private final String name;
  private final String value;
  private final boolean secure;
  private final int flags;

  public SecureNameValue(String name, String value, boolean secure, int flags) {
    this.name = name;
    this.value = value;
    this.secure = secure;
    this.flags = flags;
  }

  final String getValue() {
    return value;
  }

  final String getName() {
    return name;
  }

  final int getFlags() {
    return flags;
  }
}
