package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads through the declared type's adapter; writes a value through the adapter of its runtime
 * class when the declared type is Object, a class or a type variable and the runtime class differs.
 */
final class RuntimeTypeAdapterWrapper<T> extends TypeAdapter<T> {
  private final Gson context;
  private final TypeAdapter<T> delegate;
  private final Type type;

  RuntimeTypeAdapterWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
    this.context = context;
    this.delegate = delegate;
    this.type = type;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    return delegate.read(in);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter out, T value) throws IOException {
    TypeAdapter<T> chosen = delegate;
    if (value != null && (type instanceof Class || type instanceof TypeVariable) && value.getClass() != type) {
      chosen = (TypeAdapter<T>) context.getAdapter(TypeToken.get(value.getClass()));
    }
    chosen.write(out, value);
  }
}
