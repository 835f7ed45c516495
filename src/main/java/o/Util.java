package o;

/**
 * read is true on the thread that is running a result transform, while it runs.
 */
final class Util {
    static final ThreadLocal<Boolean> read = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private Util() {
    }
}
