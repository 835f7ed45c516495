package o;

/**
 * Argument checks: each throws NullPointerException on a null value and otherwise returns it.
 */
public final class RouteSelector {
    private RouteSelector() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Checks the value named by the given parameter name.
     */
    public static <T> T write(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static <T> T attach(T value) {
        return checkNotNull(value);
    }
}
