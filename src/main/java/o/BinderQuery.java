package o;

import android.os.IBinder;

/**
 * A query about a caller: its package, its certificate binder and two flags.
 */
final class BinderQuery {
    final String callingPackage;
    final IBinder certificateBinder;
    final boolean allowTestKeys;
    final boolean ignoreTestKeysOverride;

    BinderQuery(String callingPackage, IBinder certificateBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificateBinder = certificateBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }
}
