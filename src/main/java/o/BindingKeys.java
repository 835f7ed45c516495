package o;

/**
 * Builds binding keys.
 */
final class BindingKeys {
    private BindingKeys() {
    }

    /**
     * The key of a component bound under a name: "name@identity".
     */
    static String keyOf(Object component, String name) {
        return name + "@" + Integer.toHexString(System.identityHashCode(component));
    }
}
