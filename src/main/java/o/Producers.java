package o;

/**
 * Producers of values made on demand.
 */
final class Producers {
    private Producers() {
    }

    interface Producer {
        Object produce();
    }
}
