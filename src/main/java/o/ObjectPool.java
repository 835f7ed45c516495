package o;

import java.util.Queue;
import o.FactoryPools.Poolable;

/**
 * Object pool.
 * @param <T> The type of the {@link Poolable} objects in the pool.
 */
abstract class ObjectPool<T extends Poolable> {
  private final Queue<T> pool = Registrar.createQueue(20);

  T acquire() {
    T object = pool.poll();
    return object == null ? create() : object;
  }

  public void release(T object) {
    // Caps the pool at 20 objects; a release beyond that drops the object, leaving it to garbage
    // collection.
    if (pool.size() < 20) {
      pool.offer(object);
    }
  }

  abstract T create();
}
