package app;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Adapt a homogeneous collection of objects.
 */
public final class CollectionAdapterFactory implements JsonTypeAdapterFactory {
  private final InstanceFactories constructors;

  public CollectionAdapterFactory(InstanceFactories constructors) {
    this.constructors = constructors;
  }

  public <T> JsonTypeAdapter<T> create(JsonMapper
      gson, TypeKey<T> typeToken) {
    Type type = typeToken.read();
    java.lang.Class<? super T> rawType = typeToken.getRawType();
    // Returning null declines any raw type that is not a Collection.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // The resulting type is the one used to look up the adapter for each element.
    Type elementType = TypeResolution.write(type, rawType);
    JsonTypeAdapter<?> elementTypeAdapter = gson.read(TypeKey.write(elementType));
    // The factory is resolved once here and reused for every read by this adapter.
    InstanceFactory<T> constructor = constructors.get(typeToken);

    @SuppressWarnings({"unchecked", "rawtypes"})
    // create() doesn't define a type parameter
    JsonTypeAdapter<T> result = new CollectionAdapter(gson, elementType, elementTypeAdapter, constructor);
    return result;
  }

  static final class CollectionAdapter<E> extends JsonTypeAdapter {
    private final JsonTypeAdapter<E> elementAdapter;
    private final InstanceFactory<? extends Collection<E>> constructor;

    @Override
    public Object read(JsonTokenReader in) {
      return readCollection(in);
    }

    @Override
    public void write(JsonTokenWriter out, Object value) {
      writeCollection(out, (Collection) value);
    }

    public CollectionAdapter(JsonMapper context,
        Type elementType, JsonTypeAdapter<E> elementAdapter,
        InstanceFactory<? extends Collection<E>> constructor) {
      // Every element is read and written through the wrapper, not through the adapter passed in
      // directly.
      this.elementAdapter =
          new RuntimeTypeAdapterWrapper<E>(context, elementAdapter, elementType);
      this.constructor = constructor;
    }

    public Collection<E> readCollection(JsonTokenReader in) {
      // A JSON null becomes a null collection, not an empty one.
      if (in.peek() == JsonTokenType.NULL) {
        in.nextNull();
        return null;
      }

      // Each read builds a new collection from the factory, so results never share state.
      Collection<E> collection = constructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementAdapter.read(in);
        // Elements are added in array order. Whether duplicates are kept depends on the collection
        // type the factory creates.
        collection.add(instance);
      }
      // endArray must follow the loop so the reader is left after the closing token.
      in.endArray();
      return collection;
    }

    public void writeCollection(JsonTokenWriter out, Collection<E> collection) {
      // A null collection is written as JSON null, which mirrors readCollection.
      if (collection == null) {
        out.nullValue();
        return;
      }

      // The calls to out.write() and out.read() must stay paired around the element loop. An empty
      // collection still emits both.
      out.write();
      for (E element : collection) {
        elementAdapter.write(out, element);
      }
      out.read();
    }
  }
}
