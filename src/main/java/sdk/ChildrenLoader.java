package sdk;

import android.content.Context;

import o.IntegrityChecker;

/**
 * Integrity checks under the names ThrottledCache calls: each runs one of o.IntegrityChecker's
 * inspections with the expected value it is given.
 */
final class ChildrenLoader {
    private ChildrenLoader() {
    }

    static ChildrenData loadForContext(Context context, int expected) {
        return new ChildrenData(IntegrityChecker.checkContext(context, expected));
    }

    static ChildrenData load(int expected) {
        return new ChildrenData(IntegrityChecker.checkRuntime(expected));
    }

    static ChildrenData loadSecondary(Context context, int expected) {
        return new ChildrenData(IntegrityChecker.checkContextEntries(context, expected));
    }
}
