package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Bit sets as lists of 64-bit words, lowest bits first; trailing zero words are left out.
 */
final class BitSetUtils {
    private BitSetUtils() {
    }

    static List<Long> toWords(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
