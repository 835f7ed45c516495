/*
 * Three content modes: source, transformed, or none.
 */
package o;

public enum ContentMode {
    SOURCE, TRANSFORMED, NONE;
}
