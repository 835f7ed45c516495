/*
 * Builds two lookup tables once, when the class loads, and uses the encode table to turn raw bytes
 * into standard Base64 ASCII bytes with '=' padding. Every three input bytes become four output
 * characters, and one or two leftover bytes become a final four-character group padded with '='.
 * The decode table maps ASCII codes back to 6-bit values and marks every other code with -1;
 * encode reads only the encode table. Both tables are static state shared by all callers.
 */
package o;

public final class Base64ByteEncoder {
    /**
     * Indexed by ASCII code; -1 marks codes outside the Base64 alphabet.
     */
    private static byte[] decodeTable = new byte[255];
    /**
     * Indexed by a 6-bit value 0..63 and holds the ASCII code of its character.
     */
    private static byte[] encodeTable = new byte[64];

    static {
        int index = 0;
        while (index < 255) {
            Base64ByteEncoder.decodeTable[index] = -1;
            ++index;
        }
        int upper = 90;
        while (65 <= upper) {
            // 'A'..'Z' (65..90) map to 0..25, e.g. 'C' (67) gives 2.
            Base64ByteEncoder.decodeTable[upper] = (byte)(upper - 65);
            --upper;
        }
        int lower = 122;
        while (97 <= lower) {
            // 'a'..'z' map to 26..51 and '0'..'9' below map to 52..61.
            Base64ByteEncoder.decodeTable[lower] = (byte)(lower - 97 + 26);
            --lower;
        }
        int digit = 57;
        while (48 <= digit) {
            Base64ByteEncoder.decodeTable[digit] = (byte)(digit - 48 + 52);
            --digit;
        }
        // '+' and '/' take the last two values, 62 and 63.
        Base64ByteEncoder.decodeTable[43] = 62;
        Base64ByteEncoder.decodeTable[47] = 63;
        int upperSlot = 0;
        while (upperSlot <= 25) {
            // Mirrors the decode table, so encodeTable[decodeTable[c]] == c for each alphabet
            // character c.
            Base64ByteEncoder.encodeTable[upperSlot] = (byte)(upperSlot + 65);
            ++upperSlot;
        }
        int lowerSlot = 26;
        int i = 0;
        while (lowerSlot <= 51) {
            Base64ByteEncoder.encodeTable[lowerSlot] = (byte)(i + 97);
            ++lowerSlot;
            ++i;
        }
        int digitSlot = 52;
        int j = 0;
        while (digitSlot <= 61) {
            Base64ByteEncoder.encodeTable[digitSlot] = (byte)(j + 48);
            ++digitSlot;
            ++j;
        }
        Base64ByteEncoder.encodeTable[62] = 43;
        Base64ByteEncoder.encodeTable[63] = 47;
    }


    /**
     * Encodes a byte-array to the base64 encoding.
     *
     * @param array : The byte array to be encoded.
     * @return <CODE>A byte[] array representing the supplied byte[]</CODE>.
     */
    public static synchronized byte[] encode(final byte[] array) {
        // A null array gives null, while an empty array gives an empty result because the loop and
        // both tail branches are skipped.
        if (array == null) {
            return null;
        }
        final byte[] bytes;
        // Rounds up to whole four-character groups: 5 bytes are 40 bits, 40/24 = 1 with 16 left
        // over, so (1+1)*4 = 8 output bytes.
        if (array.length * 8 % 24 != 0) {
            bytes = new byte[(array.length * 8 / 24 + 1) * 4];
        } else {
            bytes = new byte[array.length * 8 / 24 * 4];
        }
        int group = 0;
        final int fullGroups = array.length * 8 / 24;
        while (true) {
            final int srcIndex = group * 3;
            final int dstIndex = group * 4;
            if (group >= fullGroups) {
                break;
            }
            final byte first = array[srcIndex];
            final byte second = array[srcIndex + 1];
            final byte third = array[srcIndex + 2];
            final byte secondLow = (byte)(second & 0xF);
            final byte firstLow = (byte)(first & 0x3);
            // shifts of negative bytes are masked so no sign bits leak into the index
            byte firstHigh;
            // Example for 0x80 (-128): -128 >> 2 is 0xFFFFFFE0, and XOR 0xC0 gives 0xFFFFFF20,
            // whose byte is 0x20 = 32, the unsigned shift result.
            if ((first & 0xFFFFFF80) == 0x0) {
                firstHigh = (byte)(first >> 2);
            } else {
                firstHigh = (byte)(first >> 2 ^ 0xC0);
            }
            byte secondHigh;
            // The XOR with 0xF0 leaves only the high nibble, 0..15, and the one below with 0xFC
            // leaves the top two bits, 0..3.
            if ((second & 0xFFFFFF80) == 0x0) {
                secondHigh = (byte)(second >> 4);
            } else {
                secondHigh = (byte)(second >> 4 ^ 0xF0);
            }
            byte thirdHigh;
            if ((third & 0xFFFFFF80) == 0x0) {
                thirdHigh = (byte)(third >> 6);
            } else {
                thirdHigh = (byte)(third >> 6 ^ 0xFC);
            }
            bytes[dstIndex] = Base64ByteEncoder.encodeTable[firstHigh];
            // Worked example "Man" (0x4D 0x61 0x6E): 19 'T', (1<<4)|6 = 22 'W', (1<<2)|1 = 5 'F',
            // 0x2E = 46 'u', giving "TWFu".
            bytes[dstIndex + 1] = Base64ByteEncoder.encodeTable[secondHigh | firstLow << 4];
            bytes[dstIndex + 2] = Base64ByteEncoder.encodeTable[secondLow << 2 | thirdHigh];
            // Masking with 0x3F keeps 0..63 even though the byte is sign-extended.
            bytes[dstIndex + 3] = Base64ByteEncoder.encodeTable[third & 0x3F];
            ++group;
        }
        final int srcIndex = group * 3;
        // Only 8 or 16 can remain, for one or two leftover bytes; 0 adds no group.
        final int remainderBits = array.length * 8 % 24;
        final int dstIndex = group * 4;
        if (remainderBits == 8) {
            final byte first = array[srcIndex];
            final byte firstLow = (byte)(first & 0x3);
            byte firstHigh;
            if ((first & 0xFFFFFF80) == 0x0) {
                firstHigh = (byte)(first >> 2);
            } else {
                firstHigh = (byte)(first >> 2 ^ 0xC0);
            }
            // '=' padding
            bytes[dstIndex + 3] = (bytes[dstIndex + 2] = 61);
            // One leftover byte 'M' gives 19 'T' and 1<<4 = 16 'Q', so the group is "TQ==".
            bytes[dstIndex] = Base64ByteEncoder.encodeTable[firstHigh];
            bytes[dstIndex + 1] = Base64ByteEncoder.encodeTable[firstLow << 4];
        } else if (remainderBits == 16) {
            final byte first = array[srcIndex];
            final int nextIndex = srcIndex + 1;
            final byte second = array[nextIndex];
            final byte secondLow = (byte)(second & 0xF);
            final byte firstLow = (byte)(first & 0x3);
            byte firstHigh;
            if ((first & 0xFFFFFF80) == 0x0) {
                firstHigh = (byte)(first >> 2);
            } else {
                firstHigh = (byte)(first >> 2 ^ 0xC0);
            }
            byte secondHigh;
            if ((second & 0xFFFFFF80) == 0x0) {
                secondHigh = (byte)(second >> 4);
            } else {
                secondHigh = (byte)(second >> 4 ^ 0xF0);
            }
            // '=' padding
            bytes[dstIndex + 3] = 61;
            bytes[dstIndex] = Base64ByteEncoder.encodeTable[firstHigh];
            bytes[dstIndex + 1] = Base64ByteEncoder.encodeTable[secondHigh | firstLow << 4];
            // The missing third byte reads as zero bits, so "Ma" ends in 1<<2 = 4 'E', giving
            // "TWE=".
            bytes[dstIndex + 2] = Base64ByteEncoder.encodeTable[secondLow << 2];
        }
        return bytes;
    }
}
