package common;

/**
 * An entry with a numeric id and a value.
 */
public class IdEntry {
  private final long id;
  private final int value;

  public IdEntry(long id, int value) {
    this.id = id;
    this.value = value;
  }
}
