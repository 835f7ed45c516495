package o;

/**
 * The base of StubItem; it declares no members.
 */
public class StubBase {
}
