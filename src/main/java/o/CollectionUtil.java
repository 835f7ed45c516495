package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * A copy to iterate while the original may change.
     */
    static <T> List<T> snapshot(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
