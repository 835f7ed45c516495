/*
 * GridView whose getters for column count, horizontal spacing and column width return the values
 * last passed to its own setters, which it keeps in fields, instead of the superclass's figures.
 * Each setter stores the value and then forwards it to GridView unchanged. Until a setter runs,
 * its getter returns the field's default of 0.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ColumnGridView extends GridView {
    private int horizontalSpacing;
    private int numColumns;
    private int columnWidth;

    public ColumnGridView(Context context) {
        super(context);
    }

    public ColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setNumColumns(int numColumns) {
        // For example, setNumColumns(GridView.AUTO_FIT) makes getNumColumns return -1, not a
        // column count worked out during layout.
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    public int getNumColumns() {
        return this.numColumns;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        super.setHorizontalSpacing(horizontalSpacing);
    }

    @Override
    public int getHorizontalSpacing() {
        return this.horizontalSpacing;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        super.setColumnWidth(columnWidth);
    }

    @Override
    public int getColumnWidth() {
        return this.columnWidth;
    }
}
