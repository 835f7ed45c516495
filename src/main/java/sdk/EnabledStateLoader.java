package sdk;

import android.content.Context;

import o.IntegrityChecker;

/**
 * An integrity check under the name ThrottledCache calls (see o.IntegrityChecker).
 */
final class EnabledStateLoader {
    private EnabledStateLoader() {
    }

    static EnabledState load(Context context, int expected, int flags) {
        return new EnabledState(IntegrityChecker.checkContext(context, expected, flags));
    }
}
