package o;

/**
 * Receives stream items through onNext and the end of the stream through onComplete or onError.
 */
public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);
}
