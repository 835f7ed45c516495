/*
 * Holds typed objects: put adds one, and get and fetch take an int and a class.
 */
package o;

public interface Storage {
    void clear();

    <T> T fetch(int i, Class<T> cls);

    <T> T get(int i, Class<T> cls);

    <T> void put(T t);

    void remove(int i);
}
