/*
 * Holds four values fixed at construction and never changed, with no range checks; every getter
 * returns a stored value except getRowCount, which derives one.
 */
package o;

/** The size and error correction level a stacked 2D code announces in its row indicators. */
final class LayoutInfo {
    private final int columnCount;
    private final int upperRowCount;
    private final int lowerRowCount;
    private final int errorLevel;

    LayoutInfo(int columnCount, int upperRowCount, int lowerRowCount, int errorLevel) {
        this.columnCount = columnCount;
        this.upperRowCount = upperRowCount;
        this.lowerRowCount = lowerRowCount;
        this.errorLevel = errorLevel;
    }

    int getColumnCount() {
        return columnCount;
    }

    int getUpperRowCount() {
        return upperRowCount;
    }

    int getLowerRowCount() {
        return lowerRowCount;
    }

    /**
     * The total is the two counts added, so 3 upper rows and 5 lower rows give 8.
     */
    int getRowCount() {
        return upperRowCount + lowerRowCount;
    }

    int getErrorLevel() {
        return errorLevel;
    }
}
