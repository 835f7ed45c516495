/*
 * Holds one fixed integer resource id, nested in Ids and assigned once in a static initializer.
 */
package o;

public final class ErrorResources {

    public static final class Ids {
        public static final int ERROR_ID;

        static {
            ERROR_ID = 2131034247;
        }
    }
}
