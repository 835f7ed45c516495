/*
 * Converts a value of type T into a Gson JsonElement, given its declared type and a context.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public interface Deserializer<T> {
  public JsonElement deserialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
