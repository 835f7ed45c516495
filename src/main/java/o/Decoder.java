package o;

/**
 * Base class for decoders that work on a {@link BitReader}. The matching
 * subclass is picked by {@link #createDecoder(BitReader)} from the leading bits.
 */
public abstract class Decoder {

    /**
     * The helper wraps this same reader, so both work on the same data.
     */
    private final BitReader bitReader ;
    private final FieldDecoder helper ;

    Decoder(BitReader bitReader) {
        this.bitReader = bitReader ;
        this.helper = new FieldDecoder(bitReader) ;
    }

    protected final BitReader bitReader() {
        return bitReader;
    }

    protected final FieldDecoder helper() {
        return helper;
    }

    /**
     * Creates a decoder for the current data, chosen from its leading bits.
     *
     * @param bitReader the bitReader of the data
     * @return a decoder for the current data
     */
    public static Decoder createDecoder(BitReader bitReader) {

        // This check comes first: when it holds, no other field is read.
        if (bitReader.write(1)) {
            return new LeadingBitDecoder(bitReader);
        }

        if (bitReader.write(2)) {
            // The switches re-read with the same first arguments and a growing last one (4, 5, 7),
            // and an unmatched value falls through to the next switch.
            switch (FieldDecoder.write(bitReader, 1, 4)) {
                case 4 :
                    return new Encoding4Decoder(bitReader);
                case 5 :
                    return new Encoding5Decoder(bitReader);
            }

            switch (FieldDecoder.write(bitReader, 1, 5)) {
                case 12 :
                    return new Encoding12Decoder(bitReader);
                case 13 :
                    return new Encoding13Decoder(bitReader);
            }

            switch (FieldDecoder.write(bitReader, 1, 7)) {
                case 56 :
                    // Even codes carry "310" and odd codes "320", and each pair shares the second
                    // string.
                    return new PrefixedDecoder(bitReader, "310", "11");
                case 57 :
                    return new PrefixedDecoder(bitReader, "320", "11");
                case 58 :
                    return new PrefixedDecoder(bitReader, "310", "13");
                case 59 :
                    return new PrefixedDecoder(bitReader, "320", "13");
                case 60 :
                    return new PrefixedDecoder(bitReader, "310", "15");
                case 61 :
                    return new PrefixedDecoder(bitReader, "320", "15");
                case 62 :
                    return new PrefixedDecoder(bitReader, "310", "17");
                case 63 :
                    return new PrefixedDecoder(bitReader, "320", "17");
            }

            // Only reached when none of the twelve codes matched.
            throw new IllegalStateException("unknown decoder: " + bitReader);
        }

        // When neither check holds, the data gets the fallback decoder.
        return new FallbackDecoder(bitReader);

    }

    /**
     * Performs the decoding.
     *
     * @return the string decoded for the current data
     */
    public abstract String decode() throws DecodeException, DecodeFormatException;
}
