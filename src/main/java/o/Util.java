package o;

/**
 * transformRunning is true on the thread that is running a result transform, while it runs.
 */
final class Util {
    static final ThreadLocal<Boolean> transformRunning = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    private Util() {
    }
}
