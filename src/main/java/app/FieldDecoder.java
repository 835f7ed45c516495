package app;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/** Decodes the data bits of an expanded GS1 DataBar code into its "(AI)value" text. */
public abstract class FieldDecoder {
    private final BitArray bits;
    private final ValueReader valueReader;

    FieldDecoder(BitArray bits) {
        this.bits = bits;
        this.valueReader = new ValueReader(bits);
    }

    protected final BitArray getBits() {
        return bits;
    }

    protected final ValueReader getValueReader() {
        return valueReader;
    }

    public abstract String decode() throws NotFoundException, FormatException;

    /** Reads numbers out of the data bits. */
    protected static final class ValueReader {
        private final BitArray bits;

        ValueReader(BitArray bits) {
            this.bits = bits;
        }

        /** The unsigned number in count bits from position on, most significant bit first. */
        int extractNumericValue(int position, int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                value = value << 1 | (bits.get(position + i) ? 1 : 0);
            }
            return value;
        }
    }
}
