package o;

/**
 * Holds disposables: remove also disposes the removed one, delete does not.
 */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
