package o;

/** One codeword read from a stacked 2D code, with the cluster (bucket) its pattern belongs to. */
final class CodeItem {
    private final int bucket;
    private final int value;
    private int rowNumber = -1;

    CodeItem(int bucket, int value) {
        this.bucket = bucket;
        this.value = value;
    }

    int getValue() {
        return value;
    }

    int getRowNumber() {
        return rowNumber;
    }

    /** A row indicator's row: three rows per value step of 30, the cluster telling which of the three. */
    void updateRowNumber() {
        rowNumber = (value / 30) * 3 + bucket / 3;
    }
}
