/*
 * Copies a slice of a byte array into a new array through Arrays.copyOfRange.
 */
package o;

import java.util.Arrays;

final class ByteArrayCopier implements ByteCopier {
  /**
   * @see o.ByteCopier#copy(byte[], int, int)
   */
  @Override
  public final byte[] copy(byte[] data, int offset, int length) {
    return Arrays.copyOfRange(data, offset, offset + length);
  }
}
