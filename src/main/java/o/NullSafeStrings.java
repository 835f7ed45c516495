/*
 * Compares two strings for equality, where two nulls count as equal and a null never equals a
 * non-null string.
 */
package o;

public class NullSafeStrings {

    public static boolean equalsNullSafe(final String string1, final String string2) {

        if (string1 == null && string2 == null) {
            return true;
        }

        if (string1 != null && string2 != null) {
            return string1.equals(string2);
        }

        return false;
    }
}
