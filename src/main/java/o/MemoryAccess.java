/*
 * Reads and writes reference fields through sun.misc.Unsafe, which is obtained once, when the
 * class loads, from its private theUnsafe field. The offset must be that of a reference field of
 * the target's class, because Unsafe does not check it.
 */
package o;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes an object's reference field by its raw field offset.
 */
final class MemoryAccess {
    private static final Unsafe UNSAFE = unsafe();

    private MemoryAccess() {
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialization, so the first use throws
            // ExceptionInInitializerError and later uses throw NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
