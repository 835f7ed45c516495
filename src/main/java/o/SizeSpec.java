/*
 * Adds no members to Normalizable; it only gives that type another name.
 */
package o;

public interface SizeSpec
    extends Normalizable
{
}
