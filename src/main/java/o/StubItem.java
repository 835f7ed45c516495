/*
 * A public final subclass of StubBase with no members of its own.
 */
package o;

public final class StubItem extends StubBase {
}
