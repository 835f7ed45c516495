/*
 * Declares two no-argument boolean operations, read and write, with no shared state.
 */
package o;

public interface BooleanQueryPair {

    boolean read();

    boolean write();
}
