/*
 * Declares a single no-argument boolean operation, write, for implementers to supply.
 */
package o;

public interface BooleanQuery {
    boolean write();
}
