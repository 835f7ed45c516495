package o;

/** A loaded image resource (a bitmap, its bytes) handed between the image loader's stages. */
public interface ResourceHolder<T> {
    T get();
}
