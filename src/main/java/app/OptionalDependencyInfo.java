package app;

public final class OptionalDependencyInfo {

    /**
     * Describes the optional dependency
     * @return Its text, or null when its class cannot be loaded
     */
    public static String describe() {
        // Callers must handle null, which is returned when the class is absent at runtime.
        try {
            return OptionalDependency.INSTANCE.toString();
        } catch (NoClassDefFoundError er) {
            return null;
        }
    }
}
