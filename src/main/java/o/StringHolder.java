/*
 * Exposes one static volatile string, so every thread sees its latest write.
 */
package o;

public class StringHolder {
    private static volatile String value;

    public static String getValue() {
        return value;
    }
}
