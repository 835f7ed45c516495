package o;

/**
 * A resource that can be recycled once nothing uses it.
 */
interface RecyclableResource<T> {
    void recycle();
}
