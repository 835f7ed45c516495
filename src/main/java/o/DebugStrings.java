/*
 * Builds short debug labels for an object from its runtime class and its identity.
 */
package o;

/**
 * Short descriptions of objects for debug output.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String getClassSimpleName(java.lang.Object value) {
        return value.getClass().getSimpleName();
    }

    /**
     * Ignores any hashCode override of the object's class.
     */
    public static String getHexAddress(java.lang.Object value) {
        return Integer.toHexString(java.lang.System.identityHashCode(value));
    }
}
