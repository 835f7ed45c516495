package o;

/**
 * Values made only when asked for.
 */
public final class Lazy {
    private Lazy() {
    }

    /**
     * Makes the value on each get().
     */
    public interface Supplier {
        java.lang.Object get();
    }
}
