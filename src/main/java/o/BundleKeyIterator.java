package o;

import java.util.Iterator;

/**
 * Iterates the keys of a BundleWrapper's bundle; keys cannot be removed through it.
 */
final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    BundleKeyIterator(BundleWrapper wrapper) {
        this.keys = wrapper.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
