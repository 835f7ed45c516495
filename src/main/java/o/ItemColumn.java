package o;

/** The codewords read down one column of a stacked 2D code, one slot per image row. */
class ItemColumn {
    private final CodeBounds bounds;
    private final CodeItem[] items;

    ItemColumn(CodeBounds bounds) {
        this.bounds = bounds;
        this.items = new CodeItem[bounds.getMaxY() - bounds.getMinY() + 1];
    }

    final CodeBounds getBounds() {
        return bounds;
    }

    final CodeItem[] getItems() {
        return items;
    }

    /** The slot of an image row. */
    final int indexForRow(int imageRow) {
        return imageRow - bounds.getMinY();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int row = 0; row < items.length; row++) {
            text.append(row).append(": ").append(items[row] == null ? "-" : items[row].getRowNumber() + "|" + items[row].getValue()).append('\n');
        }
        return text.toString();
    }
}
