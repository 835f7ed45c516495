/*
 * Walks a Headers object in two phases. It first returns every entry of the map that Headers.toMap
 * builds, then returns namesAndValues elements in reverse order, counting index down from the list
 * size. Elements are cast to Map.Entry, so a list element of another type throws
 * ClassCastException. remove is unsupported.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class HeaderIterator
    implements Iterator
{
    private Iterator entries;
    private final Headers headers;
    private int index;

    HeaderIterator(Headers headers)
    {
        this.headers = headers;
        // Starting at the size makes the first fallback next() read the last element; a size of 3
        // yields elements 2, 1, then 0.
        index = this.headers.namesAndValues.size();
    }

    private Iterator entryIterator()
    {
        // The map is built lazily on the first hasNext or next call and then reused, so later
        // changes to headers are not reflected in it.
        if(entries == null)
            entries = Headers.toMap(headers).entrySet().iterator();
        return entries;
    }

    @Override
    public final boolean hasNext()
    {
        return index > 0 && index <= headers.namesAndValues.size() || entryIterator().hasNext();
    }

    @Override
    public final java.lang.Object next()
    {
        if(entryIterator().hasNext())
            return (Map.Entry)entryIterator().next();
        else
            return (Map.Entry)headers.namesAndValues.get(--index);
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
