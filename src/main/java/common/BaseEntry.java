package common;

/**
 * An entry at a position (x, y).
 */
public class BaseEntry {
  private final int x;
  private final int y;

  public BaseEntry(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
