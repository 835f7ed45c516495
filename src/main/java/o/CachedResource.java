package o;

/** A decoded image kept in the memory cache, with the bytes it takes. */
public interface CachedResource<T> extends ResourceHolder<T> {
    int getSize();
}
