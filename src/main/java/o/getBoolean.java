package o;

/**
 * Resource ids under the obfuscated names their callers use; each names a readable resource of
 * the app's R (src/main/res), and a readable name reaches the type classes by the R rule.
 */
public final class getBoolean {
    private getBoolean() {
    }

    /** View ids. */
    public static final class SearchResultReceiver extends com.jalvivio.client.android.app.R.id {
        /** The button of a list row that ButtonHolder binds (order types, home menu). */
        public static final int SavedStateHandleController$1 = R.id.item_button;
    }
}
