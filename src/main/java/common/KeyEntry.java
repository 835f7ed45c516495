/*
 * Holds two ints whose XOR forms the upper half of the id, plus a string list that is empty unless
 * one is given.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public class KeyEntry extends IdEntry {
  private final int x;
  private final int y;
  private final List<String> items;

  // The id keeps x ^ y in its upper 32 bits.
  public KeyEntry(int x, int y, int z) {
    // The cast to long comes before the shift, because shifting an int by 32 would leave it
    // unchanged.
    super((long)(y ^ x) << 32, z);
    this.x = x;
    this.y = y;
    this.items = new ArrayList<>(0);
  }

  public KeyEntry(int x, int y, int z, List<String> list) {
    super((long)(y ^ x) << 32, z);
    this.x = x;
    this.y = y;
    this.items = list;
  }
}
