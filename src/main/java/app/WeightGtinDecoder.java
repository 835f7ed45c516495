package app;

abstract class WeightGtinDecoder extends WeightDecoder {
    WeightGtinDecoder(EncodedBits bits) {
        super(bits);
    }

    @Override
    public String decode() throws DecodeFailedException {
        // the encoded data must have a fixed size of 60
        if (getBits().getSize() == 60) {
            StringBuilder stringBuilder = new StringBuilder();
            appendGtin(stringBuilder, 5);
            appendWeight(stringBuilder, 45, 15);
            return stringBuilder.toString();
        }
        // Any size other than 60 throws DecodeFailedException, so the append steps only ever see
        // 60-bit input.
        throw DecodeFailedException.getInstance();
    }
}
