/*
 * Builds a "(01)"-prefixed string from the bits, adds a read number and a GTIN through appendGtin,
 * then lets the general decoder finish from bit 48.
 */
package o;

final class Gtin14Encoder extends GtinDecoderBase {
    Gtin14Encoder(BitSource information) {
        super(information);
    }

    @Override
    public String decode() throws DecodeNotFoundException, DecodeFormatException {
        StringBuilder sb = new StringBuilder();
        sb.append("(01)");
        // Recorded right after the prefix, so this is 4, the offset where the appended digits
        // begin.
        int length = sb.length();
        sb.append(generalDecoder().readNumber(4, 4));
        appendGtin(sb, 8, length);
        return generalDecoder().decodeRemaining(sb, 48);
    }
}
