package o;

/** Turns a loaded resource of one type into one of another (a buffer into bytes, ...). */
public interface Transcoder<A, B> {
    ResourceHolder<B> transcode(ResourceHolder<A> resource, LoadOptions options);
}
