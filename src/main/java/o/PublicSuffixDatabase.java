package o;

import java.util.List;

/**
 * A list that is either modifiable or frozen; a frozen one hands out modifiable copies.
 */
public interface PublicSuffixDatabase<E> extends List<E> {
    /** Freezes the list. */
    void IconCompatParcelizer();

    /** Whether the list may still be changed. */
    boolean MediaBrowserCompat$CustomActionResultReceiver();

    /** A modifiable copy with room for the given number of elements. */
    PublicSuffixDatabase<E> IconCompatParcelizer(int capacity);
}
