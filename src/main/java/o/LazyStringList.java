package o;

import java.util.List;

/**
 * A list of strings that keeps elements as they arrived (text or UTF-8 bytes) and decodes them
 * when read.
 */
interface LazyStringList extends List {
    void addBytes(ByteText bytes);

    Object getRaw(int index);

    List<?> getElements();

    LazyStringList getReadOnlyView();
}
