/*
 * Holds two string lists given to the constructor and returns them unchanged. Each getter also
 * rewrites the static cursor from offset, and both fields are shared by every instance.
 */
package common;

import java.util.List;

public class ListsEntry extends BaseEntry {

  private static int cursor = 1;
  private static int offset = 0;
  private final List<String> firstList;
  private final List<String> secondList;

  public ListsEntry(int x, int y, List<String> list, List<String> secondList) {
    super(x, y);
    this.firstList = list;
    this.secondList = secondList;
  }

  // Both getters also advance the shared counters; the results are not used otherwise.
  public List<String> getFirst() {
    int readable = offset;
    // (a ^ b) + ((a & b) << 1) equals a + b, so with offset 0 cursor becomes 81 here and then 13
    // before returning.
    int bit3 = (readable ^ 81) + ((readable & 81) << 1);
    cursor = bit3 % 128;
    int remainingVal = bit3 % 2;
    List<String> firstList = this.firstList;
    cursor = (offset + 13) % 128;

    return firstList;
  }

  public List<String> getSecond() {
    int readable = offset;
    int tmpVar1 = (readable ^ 71) + ((readable & 71) << 1);
    cursor = tmpVar1 % 128;
    int tmpVar3 = tmpVar1 % 2;

    List<String> secondList = this.secondList;
    int current = offset;
    // (a & b) + (a | b) also equals a + b, so offset 0 leaves cursor at 61.
    int sum = (current & 61) + (current | 61);
    cursor = sum % 128;
    int tmpV3 = sum % 2;
    return secondList;
  }
}
