/*
 * Extends Observer with one int-to-int method, mapIndex, declared without a body.
 */
package o;

public interface IndexedObserver<T> extends Observer<T> {

    int mapIndex(int index);
}
