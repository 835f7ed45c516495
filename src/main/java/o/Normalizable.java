package o;

/**
 * A value that SizeSpec refines; it declares no members.
 */
public interface Normalizable {
}
