package o;

/**
 * Maps the number of a runtime request (1 to 7, see LiteMessage) to the case that answers it.
 */
final class MethodTable {
    static final int[] CASES = {1, 2, 3, 4, 5, 6, 7};

    private MethodTable() {
    }
}
