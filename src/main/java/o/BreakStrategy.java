/*
 * Single-method contract: apply acts on a BreakTarget given an int argument.
 */
package o;

public interface BreakStrategy
{
    void apply(BreakTarget p0, int p1);
}
