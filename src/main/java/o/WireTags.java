/*
 * Builds protocol-buffer-style wire tags and keeps four precomputed ones.
 */
package o;

final class WireTags {
    static int makeTag(int fieldNumber, int wireType) {
        // The field number goes above the low three bits, which hold the wire type, so makeTag(2,
        // 0) is 16.
        return (fieldNumber << 3) | wireType;
    }

    static final int TAG_FIELD1_START_GROUP = WireTags.makeTag(1, 3);
    static final int TAG_FIELD1_END_GROUP = WireTags.makeTag(1, 4);
    static final int TAG_FIELD2_VARINT = WireTags.makeTag(2, 0);
    static final int TAG_FIELD3_LENGTH_DELIMITED = WireTags.makeTag(3, 2);

    WireTags() {
    }
}
