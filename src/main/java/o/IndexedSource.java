package o;

/**
 * Integer value source whose withIndex returns an IndexedSource for the given index.
 */
public interface IndexedSource extends ValueSource<Integer> {
    IndexedSource withIndex(int index);
}
