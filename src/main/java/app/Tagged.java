/*
 * Declares two read overloads: one taking a Tag, one returning a String.
 */
package app;

public interface Tagged {
    void read(Tag listener);
    String read();
}
