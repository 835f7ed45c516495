package o;

import java.lang.reflect.Type;

/**
 * Implementations turn a value of type T into a JsonValue tree.
 */
public interface Deserializer<T> {
  public JsonValue deserialize(T src, Type typeOfSrc, JsonContext context);
}
