/*
 * Declares a query for a checked state and a toggle that returns a boolean.
 */
package o;

public interface Checkable {

    boolean isChecked();

    boolean toggle();
}
