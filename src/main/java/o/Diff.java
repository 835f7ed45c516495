package o;

/** List change operations that an adapter's pending updates are reordered as. */
final class Diff {
    private Diff() {
    }

    /**
     * One update: type 1 add, 2 remove, 4 change (with its payload in data), 8 move (from start
     * to length).
     */
    static final class Segment {
        int type;
        int start;
        int length;
        Object data;

        Segment(int type, int start, int length, Object data) {
            this.type = type;
            this.start = start;
            this.length = length;
            this.data = data;
        }
    }
}
