/*
 * Decodes a fixed-size bit field into text, a GTIN part followed by a weight part, both appended
 * through inherited helpers.
 */
package app;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

abstract class WeightGtinDecoder extends WeightDecoder {
    WeightGtinDecoder(BitArray bits) {
        super(bits);
    }

    @Override
    public String decode() throws NotFoundException {
        // the encoded data must have a fixed size of 60
        if (getBits().getSize() == 60) {
            StringBuilder stringBuilder = new StringBuilder();
            appendGtin(stringBuilder, 5);
            appendWeight(stringBuilder, 45, 15);
            return stringBuilder.toString();
        }
        // Any other size, shorter or longer, ends decoding with NotFoundException instead of a
        // partial result.
        throw NotFoundException.getNotFoundInstance();
    }
}
