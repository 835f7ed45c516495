package o;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Object to JSON and back on Gson. A field takes the JSON name that the tree's name annotations
 * give it (JsonKey, JsonName, JsonField, SerializedName, SerializedKey, SerializedField), else its
 * own name.
 */
public class JsonMapper {
    private static final FieldNamingStrategy ANNOTATED_NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            JsonKey jsonKey = field.getAnnotation(JsonKey.class);
            if (jsonKey != null) {
                return !jsonKey.value().isEmpty() ? jsonKey.value() : jsonKey.name();
            }
            JsonField jsonField = field.getAnnotation(JsonField.class);
            if (jsonField != null) {
                return !jsonField.value().isEmpty() ? jsonField.value() : jsonField.name();
            }
            JsonName jsonName = field.getAnnotation(JsonName.class);
            if (jsonName != null) {
                return jsonName.value();
            }
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            if (serializedName != null) {
                return serializedName.value();
            }
            SerializedKey serializedKey = field.getAnnotation(SerializedKey.class);
            if (serializedKey != null) {
                return serializedKey.value();
            }
            SerializedField serializedField = field.getAnnotation(SerializedField.class);
            if (serializedField != null) {
                return serializedField.value();
            }
            return FieldNamingPolicy.IDENTITY.translateName(field);
        }
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(ANNOTATED_NAMES).create();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Reads a generic type, such as a list of a model (a Gson TypeToken's type). */
    public <T> T fromJson(String json, java.lang.reflect.Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(java.lang.Object object) {
        return gson.toJson(object);
    }
}
