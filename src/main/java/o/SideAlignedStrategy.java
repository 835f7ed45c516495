/*
 * Filters the codeword items of one side column of a detected barcode region and derives the
 * barcode's layout from them. Each item's value modulo 30 encodes one layout field, chosen by its
 * row number modulo 3, with right-side rows shifted by 2. findAnimation tallies these fields and
 * builds a LayoutInfo from each counter's first top value; filterByPosition then nulls the items
 * that disagree with it. applyAnimation, and histogram through filterByAnimation, prune items
 * whose row numbers break the top-to-bottom order, setting their slots to null.
 */
package o;

import com.google.zxing.ResultPoint;

final class SideAlignedStrategy extends ItemColumn {
    /**
     * Selects the left or right corners of the bounds and the row shift of 0 or 2 used in the
     * mod-3 decoding.
     */
    private final boolean left;

    SideAlignedStrategy(CodeBounds barcode, boolean left) {
        super(barcode);
        this.left = left;
    }

    private void resetItems() {
        for (CodeItem item : getItems()) {
            if (item != null) {
                item.updateRowNumber();
            }
        }
    }

    void applyAnimation(LayoutInfo layout) {
        CodeItem[] items = getItems();
        resetItems();
        filterByPosition(items, layout);
        CodeBounds bounds = getBounds();
        ResultPoint top = this.left ? bounds.getTopLeft() : bounds.getTopRight();
        ResultPoint bottom = this.left ? bounds.getBottomLeft() : bounds.getBottomRight();
        // Only slots between this side's corner rows are scanned; the end slot is excluded.
        int startIndex = indexForRow((int) top.getY());
        int endIndex = indexForRow((int) bottom.getY());
        int lastRow = -1;
        int count = 0;
        int maxCount = 1;
        for (int index = startIndex; index < endIndex; index++) {
            if (items[index] != null) {
                CodeItem item = items[index];
                // lastRow starts at -1, so a first item on row 0 gives diff 1. count tracks items
                // sharing the current row, and maxCount the longest such run seen.
                int diff = item.getRowNumber() - lastRow;
                if (diff == 0) {
                    count++;
                } else {
                    if (diff != 1) {
                        // The item is out of place if its row goes backwards, reaches the layout's
                        // row count, or jumps further than there are earlier slots.
                        if (diff < 0 || item.getRowNumber() >= layout.getRowCount() || diff > index) {
                            items[index] = null;
                            continue;
                        }
                        // The allowed gap widens with the longest run: with maxCount 4 and a jump
                        // of 2 rows, 4 preceding slots are checked.
                        if (maxCount > 2) {
                            diff *= maxCount - 2;
                        }
                        // an item is dropped if any of the preceding slots within the gap is filled
                        boolean found = diff >= index;
                        for (int back = 1; back <= diff && !found; back++) {
                            found = items[index - back] != null;
                        }
                        if (found) {
                            items[index] = null;
                            continue;
                        }
                        lastRow = item.getRowNumber();
                    } else {
                        maxCount = Math.max(maxCount, count);
                        lastRow = item.getRowNumber();
                    }
                    count = 1;
                }
            }
        }
    }

    int[] histogram() {
        // Returns null when no layout can be derived. Otherwise it counts the surviving items per
        // row, ignoring any row at or beyond the row count.
        LayoutInfo layout = findAnimation();
        if (layout == null) {
            return null;
        }
        filterByAnimation(layout);
        int rowCount = layout.getRowCount();
        int[] counts = new int[rowCount];
        for (CodeItem item : getItems()) {
            if (item != null) {
                int row = item.getRowNumber();
                if (row < rowCount) {
                    counts[row] = counts[row] + 1;
                }
            }
        }
        return counts;
    }

    private void filterByAnimation(LayoutInfo layout) {
        CodeBounds bounds = getBounds();
        ResultPoint top = this.left ? bounds.getTopLeft() : bounds.getTopRight();
        ResultPoint bottom = this.left ? bounds.getBottomLeft() : bounds.getBottomRight();
        int startIndex = indexForRow((int) top.getY());
        int endIndex = indexForRow((int) bottom.getY());
        CodeItem[] items = getItems();
        int lastRow = -1;
        int count = 0;
        int maxCount = 1;
        for (int index = startIndex; index < endIndex; index++) {
            if (items[index] != null) {
                CodeItem item = items[index];
                item.updateRowNumber();
                int diff = item.getRowNumber() - lastRow;
                if (diff == 0) {
                    count++;
                } else {
                    if (diff != 1) {
                        // Unlike applyAnimation, a row jump here drops only items at or past the
                        // row count; backward or large jumps are kept and reset lastRow.
                        if (item.getRowNumber() >= layout.getRowCount()) {
                            items[index] = null;
                            continue;
                        }
                        lastRow = item.getRowNumber();
                    } else {
                        maxCount = Math.max(maxCount, count);
                        lastRow = item.getRowNumber();
                    }
                    count = 1;
                }
            }
        }
    }

    LayoutInfo findAnimation() {
        CodeItem[] items = getItems();
        ValueCounter columnCounts = new ValueCounter();
        ValueCounter upperRowCounts = new ValueCounter();
        ValueCounter lowerRowCounts = new ValueCounter();
        ValueCounter errorLevels = new ValueCounter();
        for (CodeItem item : items) {
            if (item != null) {
                item.updateRowNumber();
                // Example: value 37 gives 7. On a left column, row 3 (part 0) votes for upper row
                // count 22, row 4 (part 1) votes for error level 2 and lower row count 1, and row
                // 5 (part 2) votes for column count 8.
                int value = item.getValue() % 30;
                int row = item.getRowNumber() + (this.left ? 0 : 2);
                int part = row % 3;
                if (part == 0) {
                    upperRowCounts.add((value * 3) + 1);
                } else if (part == 1) {
                    errorLevels.add(value / 3);
                    lowerRowCounts.add(value % 3);
                } else if (part == 2) {
                    columnCounts.add(value + 1);
                }
            }
        }
        // A layout is accepted only when all four counters hold a value, the column count is
        // positive, and the upper plus lower row counts lie between 3 and 90 inclusive.
        if (columnCounts.getTopValues().length != 0 && upperRowCounts.getTopValues().length != 0 && lowerRowCounts.getTopValues().length != 0 && errorLevels.getTopValues().length != 0 && columnCounts.getTopValues()[0] > 0 && upperRowCounts.getTopValues()[0] + lowerRowCounts.getTopValues()[0] >= 3 && upperRowCounts.getTopValues()[0] + lowerRowCounts.getTopValues()[0] <= 90) {
            LayoutInfo layout = new LayoutInfo(columnCounts.getTopValues()[0], upperRowCounts.getTopValues()[0], lowerRowCounts.getTopValues()[0], errorLevels.getTopValues()[0]);
            filterByPosition(items, layout);
            return layout;
        }
        return null;
    }

    private void filterByPosition(CodeItem[] items, LayoutInfo layout) {
        for (int i = 0; i < items.length; i++) {
            CodeItem item = items[i];
            if (items[i] != null) {
                int value = item.getValue() % 30;
                int row = item.getRowNumber();
                // A row equal to the row count is kept here; only rows strictly above it are
                // removed.
                if (row > layout.getRowCount()) {
                    items[i] = null;
                } else {
                    int shiftedRow = row + (this.left ? 0 : 2);
                    int part = shiftedRow % 3;
                    if (part == 0) {
                        if (((value * 3) + 1) != layout.getUpperRowCount()) {
                            items[i] = null;
                        }
                    } else if (part == 1) {
                        if (!(value / 3 == layout.getErrorLevel() && value % 3 == layout.getLowerRowCount())) {
                            items[i] = null;
                        }
                    } else if (part == 2 && value + 1 != layout.getColumnCount()) {
                        items[i] = null;
                    }
                }
            }
        }
    }

    boolean isLeft() {
        return this.left;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IsLeft: ");
        sb.append(this.left);
        sb.append("\n");
        sb.append(super.toString());
        return sb.toString();
    }
}
