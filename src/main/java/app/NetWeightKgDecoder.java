/*
 * Weight decoder that writes the fixed code (3103) ahead of the weight and leaves the decoded
 * weight value unchanged.
 */
package app;

import com.google.zxing.common.BitArray;

final class NetWeightKgDecoder extends WeightGtinDecoder {
    NetWeightKgDecoder(BitArray bits) {
        super(bits);
    }

    @Override
    protected void appendWeightCode(StringBuilder stringBuilder, int weight) {
        stringBuilder.append("(3103)");
    }

    @Override
    protected int adjustWeight(int weight) {
        return weight;
    }
}
