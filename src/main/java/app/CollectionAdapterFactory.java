/*
 * Supplies Gson adapters for any type whose raw class implements Collection, turning a JSON array
 * into a collection and back. create resolves the element type, fetches that type's adapter from
 * the Gson instance and gets a constructor for the concrete collection type, then hands all three
 * to CollectionAdapter. The adapter reads by filling a collection with each array element in
 * order, and writes by emitting each element inside one array. JSON null maps to a null collection
 * in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Adapt a homogeneous collection of objects.
 */
public final class CollectionAdapterFactory implements TypeAdapterFactory {
  /**
   * Source of the ObjectConstructor that creates the concrete collection when reading.
   */
  private final ConstructorConstructor constructors;

  public CollectionAdapterFactory(ConstructorConstructor constructors) {
    this.constructors = constructors;
  }

  public <T> TypeAdapter<T> create(Gson
      gson, TypeToken<T> typeToken) {
    Type type = typeToken.getType();
    java.lang.Class<? super T> rawType = typeToken.getRawType();
    // Returning null tells Gson this factory does not handle the type, so Gson tries the next
    // registered factory.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // Resolves the element type from the full generic type, so List<String> yields String.
    Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
    TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
    ObjectConstructor<T> constructor = constructors.get(typeToken);

    @SuppressWarnings({"unchecked", "rawtypes"})
    // create() doesn't define a type parameter
    TypeAdapter<T> result = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
    return result;
  }

  static final class CollectionAdapter<E> extends TypeAdapter {
    private final TypeAdapter<E> elementAdapter;
    private final ObjectConstructor<? extends Collection<E>> constructor;

    @Override
    public Object read(JsonReader in) throws IOException {
      return readCollection(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      writeCollection(out, (Collection) value);
    }

    public CollectionAdapter(Gson context,
        Type elementType, TypeAdapter<E> elementAdapter,
        ObjectConstructor<? extends Collection<E>> constructor) {
      this.elementAdapter =
          new RuntimeTypeAdapterWrapper<E>(context, elementAdapter, elementType);
      this.constructor = constructor;
    }

    public Collection<E> readCollection(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Each read asks the constructor for the collection to fill, and elements are added in array
      // order, so [1,2] adds 1 and then 2.
      Collection<E> collection = constructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementAdapter.read(in);
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }

    public void writeCollection(JsonWriter out, Collection<E> collection) throws IOException {
      if (collection == null) {
        out.nullValue();
        return;
      }

      // The calls to out.beginArray() and out.endArray() must stay paired around the element loop. An empty
      // collection still emits both.
      out.beginArray();
      for (E element : collection) {
        elementAdapter.write(out, element);
      }
      out.endArray();
    }
  }
}
