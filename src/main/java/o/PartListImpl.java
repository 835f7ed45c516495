package o;

import java.util.List;

/**
 * The PartList that PartList.of builds: it keeps the list it is given.
 */
final class PartListImpl extends PartList {
    private final List<Part> parts;

    PartListImpl(List<Part> parts) {
        this.parts = parts;
    }

    @Override
    public List<Part> getParts() {
        return parts;
    }
}
