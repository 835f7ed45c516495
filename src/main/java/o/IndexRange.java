/*
 * Describes count consecutive integer positions starting at start, and tests whether an offset
 * falls inside them.
 */
package o;

public class IndexRange {

    private int start;

    private int count;

    public IndexRange() {
        this(0, 0);
    }

    public IndexRange(int start, int count) {
        super();
        this.start = start;
        this.count = count;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        // The end is inclusive: start 5 and count 3 give end 7. A count of 0 gives start - 1, so
        // contains is false for every offset.
        return getStart() + getCount() - 1;
    }

    public int getCount() {
        return count;
    }

    public boolean contains(int offset) {
        boolean inRange;
        if (offset >= getStart() && offset <= getEnd()) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

}
