package app;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static methods for working with types
 */
public final class PrimitiveTypes {
  static {
    // A capacity of 16 holds all nine pairs without resizing at the default 0.75 load factor,
    // since 16 × 0.75 = 12.
    Map<java.lang.Class<?>, java.lang.Class<?>> primitiveToWrapper
        = new HashMap<java.lang.Class<?>, java.lang.Class<?>>(16);
    Map<java.lang.Class<?>, java.lang.Class<?>> wrapperToPrimitive
        = new HashMap<java.lang.Class<?>, java.lang.Class<?>>(16);
    // Each pair goes into both maps, so a primitive finds its wrapper and the wrapper finds its
    // primitive.
    add(primitiveToWrapper, wrapperToPrimitive, boolean.class, Boolean.class);
    add(primitiveToWrapper, wrapperToPrimitive, byte.class, Byte.class);
    add(primitiveToWrapper, wrapperToPrimitive, char.class, Character.class);
    add(primitiveToWrapper, wrapperToPrimitive, double.class, java.lang.Double.class);
    add(primitiveToWrapper, wrapperToPrimitive, float.class, java.lang.Float.class);
    add(primitiveToWrapper, wrapperToPrimitive, int.class, Integer.class);
    add(primitiveToWrapper, wrapperToPrimitive, long.class, Long.class);
    add(primitiveToWrapper, wrapperToPrimitive, short.class, Short.class);
    // The void and Void pair makes isPrimitive(void.class) true.
    add(primitiveToWrapper, wrapperToPrimitive, void.class, Void.class);
    // Only these unmodifiable views escape, and the mutable maps are local to this block, so the
    // tables cannot change after class initialization.
    wrapperTypes = Collections.unmodifiableMap(primitiveToWrapper);
    primitiveTypes = Collections.unmodifiableMap(wrapperToPrimitive);
  }

  /**
   * Registering the same key twice would overwrite both directions, so each pair must appear once.
   */
  private static void add(Map<java.lang.Class<?>, java.lang.Class<?>> forward,
      Map<java.lang.Class<?>, java.lang.Class<?>> backward, java.lang.Class<?> key, java.lang.Class<?> value) {
    forward.put(key, value);
    backward.put(value, key);
  }

  /**
   * Returns true if {@code type} is one of the nine primitive types,
   * including {@code void}.
   */
  public static boolean isPrimitive(Type type) {
    // Only Class keys are stored, so any other Type, such as a parameterized type, always returns
    // false.
    return wrapperTypes.containsKey(type);
  }

  /**
   * Returns the corresponding wrapper type of {@code type} if it is a primitive
   * type; otherwise returns {@code type} itself. Idempotent.
   * <pre>
   *     wrap(int.class) == Integer.class
   *     wrap(Integer.class) == Integer.class
   *     wrap(String.class) == String.class
   * </pre>
   */
  @SuppressWarnings("unchecked") // incorrectly assumes return type equals Map value type
  public static <T> java.lang.Class<T> wrap(java.lang.Class<T> type) {
    // The cast holds because each primitive is paired with its own wrapper, for example int.class,
    // which is typed Class<Integer>, maps to Integer.class.
    java.lang.Class<T> wrapped = (java.lang.Class<T>) wrapperTypes.get(Checks.checkNotNull(type));
    // A non-primitive type is not a key, so the lookup gives null and the type itself is returned.
    return (wrapped == null) ? type : wrapped;
  }

  private static final Map<java.lang.Class<?>, java.lang.Class<?>> wrapperTypes;
  private static final Map<java.lang.Class<?>, java.lang.Class<?>> primitiveTypes;
}
