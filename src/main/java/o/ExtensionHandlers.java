/*
 * Holds two extension handlers made once at class load: a lite one, always built, and a full one
 * loaded by class name, which is null when unavailable; getFull turns that null into an error.
 */
package o;

final class ExtensionHandlers {
    private static final ExtensionHandler<?> lite = new LiteExtensionHandler();
    /**
     * Computed once during static initialization; a failed load is never retried.
     */
    private static final ExtensionHandler<?> full = loadFull();

    // Returns null when the full runtime class cannot be loaded
    private static ExtensionHandler<?> loadFull() {
        try {
            return (ExtensionHandler) java.lang.Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static ExtensionHandler<?> getLite() {
        return lite;
    }

    static ExtensionHandler<?> getFull() {
        ExtensionHandler<?> schema = full;
        if (schema != null) {
            return schema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
