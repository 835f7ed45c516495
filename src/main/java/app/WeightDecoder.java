package app;

import com.google.zxing.common.BitArray;

/** A GTIN code followed by a weight, whose application identifier the subclass appends. */
abstract class WeightDecoder extends Gs1Barcode {
    WeightDecoder(BitArray bits) {
        super(bits);
    }

    /** Appends the identifier of the weight read from size bits at position, then the weight in six digits. */
    final void appendWeight(StringBuilder buf, int position, int size) {
        int weight = getValueReader().extractNumericValue(position, size);
        appendWeightCode(buf, weight);
        String digits = String.valueOf(adjustWeight(weight));
        for (int i = digits.length(); i < 6; i++) {
            buf.append('0');
        }
        buf.append(digits);
    }

    protected abstract void appendWeightCode(StringBuilder buf, int weight);

    protected abstract int adjustWeight(int weight);
}
