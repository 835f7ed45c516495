package o;

/**
 * An {@link IndexedObserver} that is also a {@link Disposable}.
 *
 * @param <T> the received value type
 */
public interface DisposableObserver<T> extends IndexedObserver<T>, Disposable {

}
