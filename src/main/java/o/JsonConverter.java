/*
 * Converts between objects and JSON in two ways. The instance methods delegate to a new JsonMapper
 * on each call. The static methods build org.json values from record, map and list data: toJson
 * walks a RecordData's keys and passes each value to convertValue, which recurses into MapData and
 * List values and hands ReferenceData to the caller's Converter.
 */
package o;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {
  /** The JSON form of an object, by its fields' annotated names (JsonMapper). */
  public String toJson(java.lang.Object object) {
    return new JsonMapper().toJson(object);
  }

  /** An object read from its JSON form, by its fields' annotated names (JsonMapper). */
  public <T> T fromJson(String json, Class<T> type) {
    return new JsonMapper().fromJson(json, type);
  }

  public <T> T fromJson(String json, java.lang.reflect.Type type) {
    return new JsonMapper().fromJson(json, type);
  }

  public static JSONObject toJson(RecordData object, Converter jsonConverter) throws JSONException {
    JSONObject jSONObject = new JSONObject();
    Iterator iterator = object.keys().iterator();
    while (iterator.hasNext()) {
      String key = (String)iterator.next();
      java.lang.Object valueObject = object.get(key);
      jSONObject.put(key, convertValue(valueObject, jsonConverter));
    }
    return jSONObject;
  }
  
  private static JSONObject mapToJson(MapData object, Converter jsonConverter) {
    try {
      JSONObject jSONObject = new JSONObject();
      Iterator iterator = object.keys().iterator();
      while (iterator.hasNext()) {
        String key = (String)iterator.next();
        java.lang.Object valueObject = object.get(key);
        jSONObject.put(key, convertValue(valueObject, jsonConverter));
      }
      return jSONObject;
    } catch (Throwable e) {
      // JSONException from put() is rethrown without being declared
      throw sneakyThrow(e);
    }
  }
  
  private static JSONArray listToJson(List<java.lang.Object> collection, Converter jsonConverter) {
    JSONArray jSONArray = new JSONArray();
    Iterator<java.lang.Object> iterator = collection.iterator();
    while (iterator.hasNext()) {
      java.lang.Object value = iterator.next();
      java.lang.Object convValue = convertValue(value, jsonConverter);
      jSONArray.put(convValue);
    }
    return jSONArray;
  }
  
  /**
   * Returns a value org.json accepts: null becomes JSONObject.NULL, String, Boolean, Double,
   * Float, Integer and Long pass through unchanged, and nested maps and lists are converted
   * recursively.
   */
  public static java.lang.Object convertValue(java.lang.Object object, Converter jsonConverter) {
    if (object == null)
      return JSONObject.NULL; 
    if (object instanceof String || object instanceof Boolean || object instanceof java.lang.Double || object instanceof java.lang.Float || object instanceof Integer || object instanceof Long)
      return object; 
    if (object instanceof ReferenceData) {
      if (jsonConverter != null)
        return jsonConverter.convert((ReferenceData) object); 
      // Without a converter a reference becomes null, which JSONObject.put treats as removing the
      // key, so that field is dropped from objects.
      return null;
    } 
    if (object instanceof MapData)
      return mapToJson((MapData)object, jsonConverter); 
    if (object instanceof List)
      return listToJson((List<java.lang.Object>)object, jsonConverter); 
    // Any other type fails here, e.g. a Short, a Set or a Date.
    throw new IllegalArgumentException("Invalid object found for JSON serialization: " + object.toString());
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  public static interface Converter {
    JSONObject convert(ReferenceData value);
  }
}
