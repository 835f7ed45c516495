/*
 * Builds the AES S-box, its inverse, InvMixColumns lookup tables and round constants once at class
 * load. It then uses them to expand a 16-byte key into encryption round keys, or into the
 * reversed, InvMixColumns-transformed round keys used for decryption. expandDecryptKey runs
 * expandKey first and passes its output to invertKeySchedule. splitBytes stands apart and cuts an
 * int into 2-bit fields.
 */
package o;

public class Aes {
  static final byte[] SBOX = new byte[256];
  static final byte[] INV_SBOX = new byte[256];
  static final int[] TE0 = new int[256];
  static final int[] TE1 = new int[256];
  static final int[] TE2 = new int[256];
  static final int[] TE3 = new int[256];
  static final int[] RCON = new int[10];

  static {
    buildSbox();
    // For each byte i, t2, t3 and t4 are 2i, 4i and 8i in GF(2^8), reduced by 0x11B when a shift
    // passes 8 bits, and t5 is 9i. So word packs the coefficients 14i, 9i, 13i and 11i. It is
    // stored at SBOX[i], so a lookup through SBOX[b] yields the entry for b itself.
    for (int i = 0; i < 256; i++) {
      int t1 = SBOX[i] & 0xff;
      INV_SBOX[t1] = (byte) i;
      int t2 = i << 1;
      if (t2 >= 256) t2 = t2 ^ 0x11B;
      int t3 = t2 << 1;
      if (t3 >= 256) t3 = t3 ^ 0x11B;
      int t4 = t3 << 1;
      if (t4 >= 256) t4 = t4 ^ 0x11B;
      int t5 = i ^ t4;
      int word = (t2 ^ t3 ^ t4) << 24 | t5 << 16 | (t5 ^ t3) << 8 | t5 ^ t2;
      TE0[t1] = word;
      // These are the same word rotated right by 8, 16 and 24 bits, one for each byte position in
      // a column.
      TE1[t1] = word >>> 8 | word << 24;
      TE2[t1] = word >>> 16 | word << 16;
      TE3[t1] = word << 8 | word >>> 24;
    }
    buildRcon(0x11b);
  }

  /**
   * n is the round count, and the result holds n+1 four-word round keys, e.g. 44 words for n = 10.
   * Each round uses one RCON entry, so n above 10 runs past RCON and throws.
   */
  static int[] expandKey(byte[] key, int n) {
    if (key.length != 16) throw new IllegalArgumentException();
    int[] expanded = new int[4 * (n + 1)];
    int i;
    int keyPos = 0;

    for (i = 0; i < 4; ++i) {
      // The first byte needs no mask because shifting by 24 drops its sign extension.
      expanded[i] = key[keyPos++] << 24 | (key[keyPos++] & 255) << 16 | (key[keyPos++] & 255) << 8 | key[keyPos++] & 255;
    }

    int rconIdx = 0;
    int pos = 4;
    i = 0;

    while (pos < expanded.length) {
      int temp = expanded[pos - 1];
      // i counts down from 4, so every fourth word is rotated one byte, passed through SBOX and
      // XORed with the next round constant.
      if (i == 0) {
        byte[] s = SBOX;
        int word = s[temp >>> 16 & 255] << 24 | (s[temp >>> 8 & 255] & 255) << 16 | (s[temp & 255] & 255) << 8;
        temp = (s[temp >>> 24] & 255 | word) ^ RCON[rconIdx];
        rconIdx++;
        i = 4;
      }
      expanded[pos] = expanded[pos - 4] ^ temp;
      ++pos;
      --i;
    }
    return expanded;
  }

  static int[] expandDecryptKey(byte[] key, int n) {
    return invertKeySchedule(key, expandKey(key, n), n);
  }

  // Round keys in reverse order; the inner ones get InvMixColumns applied.
  private static int[] invertKeySchedule(byte[] key, int[] expanded, int n) {
    if (key.length != 16) throw new IllegalArgumentException();
    int[] ints = new int[4 * (n + 1)];
    int idx = 0;
    // The last round key is copied first. After each four-word read, stepping back eight lands on
    // the previous round key: for n = 10 it reads words 40-43, then 36-39 down to 4-7, and finally
    // 0-3.
    int i = n * 4;
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    i -= 8;
    for (int r = 1; r < n; r++) {
      for (int c = 0; c < 4; c++) {
        int temp = expanded[i++];
        // Passing each byte through SBOX cancels the SBOX indexing used to fill the TE tables,
        // which gives InvMixColumns of temp.
        ints[idx++] = TE0[SBOX[temp >>> 24] & 0xff] ^ TE1[SBOX[temp >>> 16 & 0xff] & 0xff]
            ^ TE2[SBOX[temp >>> 8 & 0xff] & 0xff] ^ TE3[SBOX[temp & 0xff] & 0xff];
      }
      i -= 8;
    }
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    ints[idx++] = expanded[i++];
    return ints;
  }

  public static byte[][] splitBytes(int i) {
    byte[][] result = new byte[4][];
    // Byte k comes from bits 8k upward and is split low bits first into four 2-bit values; e.g. a
    // low byte 0xE4 gives {0, 1, 2, 3}.
    for (int k = 0; k < 4; k++) {
      int val = (i >>> (k << 3));
      result[k] = new byte[4];
      result[k][0] = (byte) (val & 3);
      val >>= 2;
      result[k][1] = (byte) (val & 3);
      val >>= 2;
      result[k][2] = (byte) (val & 3);
      val >>= 2;
      result[k][3] = (byte) (val & 3);
    }
    return result;
  }

  private static void buildSbox() {
    byte b0 = 1;
    byte b1 = 1;

    // b0 is multiplied by 3 while b1 is divided by 3, so b1 stays the inverse of b0. The affine
    // transform with 0x63 then gives SBOX[b0], and the loop ends when b0 returns to 1.
    do {
      b0 = (byte) (b0 << 1 ^ b0 ^ ((b0 & 0x80) != 0 ? 0x1B : 0));
      b1 = (byte) (b1 ^ b1 << 1);
      b1 = (byte) (b1 ^ b1 << 2);
      b1 = (byte) (b1 ^ b1 << 4);
      b1 = (byte) (b1 ^ ((b1 & 0x80) != 0 ? 0x09 : 0));
      SBOX[b0 & 0xff] = (byte)
          (b1 ^ 0x63 ^ rotateByte(b1, 1) ^ rotateByte(b1, 2) ^ rotateByte(b1, 3) ^ rotateByte(b1, 4));
    } while (b0 != 1);

    // Zero has no inverse and the loop never reaches it, so its entry is set directly.
    SBOX[0] = 0x63;
  }

  private static void buildRcon(int poly) {
    RCON[0] = 0x01000000;
    int col = 1;
    // Doubling with reduction by poly gives 0x02 through 0x80, then 0x1B and 0x36, all placed in
    // the top byte.
    for (int i = 1; i < 10; i++) {
      col <<= 1;
      if (col >= 256) col ^= poly;
      RCON[i] = col << 24;
    }
  }

  private static int rotateByte(byte b, int bits) {
    // The result can carry bits above bit 7; the caller's cast to byte drops them.
    return (b & 0xFF) << bits | (b & 0xFF) >> 8 - bits;
  }
}
