/*
 * Abstract holder of a list of Part items; of() returns a PartListImpl built from the given list.
 */
package o;

import java.util.List;

public abstract class PartList {
    public abstract List<Part> getParts();

    public static PartList of(List<Part> parts) {
        return new PartListImpl(parts);
    }
}
