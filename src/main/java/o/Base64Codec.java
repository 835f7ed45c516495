/*
 * Converts between bytes and Base64 text. The encoder packs each 3 bytes into 4 six-bit alphabet
 * indices and pads a short tail. The decoder reverses this with one running bit buffer and emits 3
 * bytes per 4 accepted characters. It finishes a partial group and returns an array trimmed to the
 * bytes actually produced.
 */
package o;

import java.io.UnsupportedEncodingException;

final class Base64Codec {
   private static final byte[] STANDARD_ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
   private static final byte[] URL_SAFE_ALPHABET = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 45, 95};

   // Accepts both the standard and the URL-safe alphabet; returns null on invalid input.
   public static byte[] decode(String input) {
      int limit;
      // Ignore trailing padding and whitespace.
      for(limit = input.length(); limit > 0; --limit) {
         char last = input.charAt(limit - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
      }

      // The byte count is estimated from trimmed characters times 6 bits over 8, computed in long
      // so limit * 6 cannot overflow. It is an upper bound because inner whitespace is counted but
      // skipped; for example, 8 characters give 6 bytes.
      int capacity = (int)((long)limit * 6L / 8L);
      byte[] out = new byte[capacity];
      int inCount = 0;
      int outCount = 0;
      int word = 0;

      for(int pos = 0; pos < limit; ++pos) {
         // Letters map to 0-25 and 26-51, digits to 52-61 (48 + 4 = 52), both 62 variants to 62
         // and both 63 variants to 63.
         int bits = input.charAt(pos);
         if (bits >= 65 && bits <= 90) {
            bits -= 65;
         } else if (bits >= 97 && bits <= 122) {
            bits -= 71;
         } else if (bits >= 48 && bits <= 57) {
            bits += 4;
         } else if (bits != 43 && bits != 45) {
            if (bits != 47 && bits != 95) {
               // Inner whitespace is skipped without counting toward a group, and any other
               // character makes the whole input invalid.
               if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                  return null;
               }
               continue;
            }

            bits = 63;
         } else {
            bits = 62;
         }

         // Values are at most 63, so the byte cast keeps them intact. Only the low 24 bits of word
         // are read, so older bits shifted past that are harmless.
         word = (byte)bits | word << 6;
         ++inCount;
         if (inCount % 4 == 0) {
            out[outCount++] = (byte)(word >> 16);
            out[outCount++] = (byte)(word >> 8);
            out[outCount++] = (byte)word;
         }
      }

      // A leftover of one character holds only 6 bits, too few for a byte, so the input is
      // rejected.
      int remainder = inCount % 4;
      if (remainder == 1) {
         return null;
      }

      if (remainder == 2) {
         // Two leftover characters hold 12 bits, and the top 8 form one byte. For "QQ", word is 16
         // << 6 | 16 = 1040, and 1040 << 12 >> 16 = 65.
         out[outCount++] = (byte)(word << 12 >> 16);
      } else if (remainder == 3) {
         // Three leftover characters hold 18 bits; shifting by 6 aligns them to 24 bits so the top
         // two bytes can be taken as in a full group.
         int shifted = word << 6;
         out[outCount++] = (byte)(shifted >> 16);
         out[outCount++] = (byte)(shifted >> 8);
      }

      // Returns the buffer unchanged only when no whitespace or partial group shortened it;
      // otherwise it copies to the exact length.
      if (outCount == capacity) {
         return out;
      }

      byte[] trimmed = new byte[outCount];
      java.lang.System.arraycopy(out, 0, trimmed, 0, outCount);
      return trimmed;
   }

   public static String encode(byte[] data) {
      return encodeWith(data, STANDARD_ALPHABET);
   }

   private static String encodeWith(byte[] data, byte[] alphabet) {
      // Output length is the number of 3-byte groups, rounded up, times 4; for example, 4 input
      // bytes give 8 characters.
      byte[] out = new byte[(data.length + 2) / 3 * 4];
      int length = data.length;
      // end is the last multiple of 3, so the loop handles only full groups and the tail is
      // encoded separately.
      int end = length - length % 3;
      int index = 0;
      int next;

      for(int i = 0; i < end; i += 3) {
         next = index + 1;
         // Masking with 255 stops negative bytes from sign-extending before the shift.
         out[index] = alphabet[(data[i] & 255) >> 2];
         index = next + 1;
         out[next] = alphabet[(data[i] & 3) << 4 | (data[i + 1] & 255) >> 4];
         next = index + 1;
         out[index] = alphabet[(data[i + 1] & 15) << 2 | (data[i + 2] & 255) >> 6];
         index = next + 1;
         out[next] = alphabet[data[i + 2] & 63];
      }

      int remainder = data.length % 3;
      // Two tail bytes give 3 characters and one pad character, one tail byte gives 2 characters
      // and two pads, and no tail needs nothing.
      if (remainder != 1) {
         if (remainder == 2) {
            next = index + 1;
            out[index] = alphabet[(data[end] & 255) >> 2];
            int last = next + 1;
            out[next] = alphabet[(data[end] & 3) << 4 | (data[end + 1] & 255) >> 4];
            out[last] = alphabet[(data[end + 1] & 15) << 2];
            out[last + 1] = 61;
         }
      } else {
         next = index + 1;
         out[index] = alphabet[(data[end] & 255) >> 2];
         index = next + 1;
         out[next] = alphabet[(data[end] & 3) << 4];
         out[index] = 61;
         out[index + 1] = 61;
      }

      try {
         // Every Java platform must support US-ASCII, so the AssertionError is not expected to be
         // reached.
         return new String(out, "US-ASCII");
      } catch (UnsupportedEncodingException e) {
         throw new AssertionError(e);
      }
   }
}
