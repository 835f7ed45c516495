/*
 * Gives BaseCert the first 25 bytes, zero-padded if shorter, while getBytes returns the whole
 * original array.
 */
package o;

import java.util.Arrays;

final class HeaderBytes extends BaseCert {
  private final byte[] bytes;

  HeaderBytes(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override // o.BaseCert
  final byte[] getBytes() {
    return this.bytes;
  }
}
