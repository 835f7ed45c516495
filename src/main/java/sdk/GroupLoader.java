package sdk;

import android.content.Context;

import o.IntegrityChecker;

/**
 * An integrity check under the name ThrottledCache calls (see o.IntegrityChecker).
 */
final class GroupLoader {
    private GroupLoader() {
    }

    static GroupData load(Context context, int expected, int flags) {
        return new GroupData(IntegrityChecker.checkContext(context, expected, flags));
    }
}
