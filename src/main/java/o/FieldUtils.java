package o;

import java.lang.reflect.Field;

/**
 * Reflection helpers for fields.
 */
final class FieldUtils {
    private FieldUtils() {
    }

    /**
     * Makes the field accessible; a null field throws NullPointerException.
     */
    static void checkAccessible(Field field) {
        field.setAccessible(true);
    }
}
