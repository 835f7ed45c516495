/*
 * Exposes an integer id together with a title and a name.
 */
package o;

public interface NamedItem {
    int id();

    String title();

    String name();
}
