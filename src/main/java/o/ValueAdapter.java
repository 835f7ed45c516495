/*
 * Base for adapters that read a T from a Gson JsonReader and write one to a JsonWriter. nullSafe
 * wraps an adapter so that JSON null and Java null map to each other in both directions.
 * toJsonTree runs write against an in-memory JsonTreeWriter and returns a JsonElement instead of
 * text.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class ValueAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T value) throws IOException;

    public final ValueAdapter<T> nullSafe() {
        // The wrapper handles only null and passes every other value to delegate, so wrapping an
        // already wrapped adapter adds another check.
        final ValueAdapter<T> delegate = ValueAdapter.this;
        return new ValueAdapter<T>() {
            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    delegate.write(writer, value);
                }
            }

            @Override
            public T read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    // nextNull consumes the null token so the reader is past it when null is
                    // returned.
                    reader.nextNull();
                    return null;
                }
                return delegate.read(reader);
            }
        };
    }

    public final JsonElement toJsonTree(T value) {
        try {
            // write throws IOException itself; the catch below turns it into JsonIOException
            if (false) {
                throw (IOException) null;
            }
            // JsonTreeWriter builds the element tree in memory, and get returns the finished
            // element that write produced.
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
