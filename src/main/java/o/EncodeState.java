/*
 * Immutable state for a cheapest-encoding search: each state holds the tail of a chain of
 * EncodingNode values, the current mode, the length of an open byte run and the bits spent so far.
 * transition, encodeValue and advance each return a new state whose node extends this one, so many
 * states share one history. padTo closes an open run, and isCheaperThan lets a caller drop states
 * another one beats. encode closes any run, then emits the chain from root to tail.
 */
package o;

import java.util.Deque;
import java.util.LinkedList;

final class EncodeState {
  static final EncodeState INITIAL = new EncodeState(EncodingNode.ROOT, 0, 0, 0);
  private final EncodingNode node;
  private final int mode;
  private final int byteCount;
  private final int bitCount;

  private EncodeState(EncodingNode node, int mode, int byteCount, int bitCount) {
    this.node = node;
    this.mode = mode;
    this.byteCount = byteCount;
    this.bitCount = bitCount;
  }

  int getMode() { return mode; }
  int getByteCount() { return byteCount; }
  int getBitCount() { return bitCount; }

  /**
   * Switching modes first adds the table's switch code and charges its bit length. The value then
   * takes 4 bits in mode 2 and 5 bits otherwise, and any byte run is reset to 0.
   */
  EncodeState transition(int targetMode, int val) {
    EncodingNode n = node;
    int cost = bitCount;

    if (targetMode != mode) {
      // upper 16 bits hold the bit count, lower 16 bits the code
      int info = EncodingTables.transitions[mode][targetMode];
      int bits = info >> 16;
      n = n.add(info & 0xffff, bits);
      cost += bits;
    }

    int width = targetMode == 2 ? 4 : 5;
    n = n.add(val, width);

    return new EncodeState(n, targetMode, 0, cost + width);
  }

  EncodeState encodeValue(int val, int w) {
    EncodingNode n = node;
    n = n.add(EncodingTables.codes[mode][val], mode == 2 ? 4 : 5);
    n = n.add(w, 5);

    return new EncodeState(n, mode, 0, bitCount + (mode == 2 ? 4 : 5) + 5);
  }

  EncodeState advance(int inPos) {
    EncodingNode n = node;
    int m = mode;
    int cost = bitCount;

    // Byte runs are appended only after leaving modes 4 and 2 for mode 0.
    if (m == 4 || m == 2) {
      int info = EncodingTables.transitions[m][0];
      int bits = info >> 16;
      n = n.add(info & 0xffff, bits);
      cost += bits;
      m = 0;
    }

    int bits = 8;
    // Per-byte cost by run length: the 1st byte costs 18 bits, bytes 2 to 31 cost 8, the 32nd
    // costs 18 again and the 63rd costs 9.
    if (byteCount == 0 || byteCount == 31) {
      bits = 18;
    } else if (byteCount == 62) {
      bits = 9;
    }

    EncodeState newState = new EncodeState(n, m, byteCount + 1, cost + bits);
    // a run that reaches 2078 bytes is closed right away
    return newState.byteCount == 2078 ? newState.padTo(inPos + 1) : newState;
  }

  EncodeState padTo(int targetCount) {
    if (byteCount == 0) return this;
    EncodingNode n = node.addPadding(targetCount - byteCount, byteCount);
    return new EncodeState(n, mode, 0, bitCount);
  }

  boolean isCheaperThan(EncodeState other) {
    int cost = bitCount + (EncodingTables.transitions[mode][other.mode] >> 16);

    // Adds 10 bits when the other state has an open run and this one has none or a longer one.
    // Equal costs count as cheaper.
    if (other.byteCount > 0 && (byteCount == 0 || byteCount > other.byteCount)) {
      cost += 10;
    }

    return cost <= other.bitCount;
  }

  BitOutput encode(byte[] data) {
    Deque<EncodingNode> nodes = new LinkedList<EncodingNode>();
    EncodingNode n = padTo(data.length).node;

    // Walking next() goes from tail to root, so addFirst leaves the deque in emit order.
    while (n != null) {
      nodes.addFirst(n);
      n = n.next();
    }

    BitOutput out = new BitOutput();
    for (EncodingNode x : nodes) {
      x.emit(out, data);
    }
    return out;
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], bitCount, byteCount);
  }
}
