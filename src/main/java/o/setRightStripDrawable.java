package o;

/**
 * An R under the obfuscated name its callers use, its type classes under obfuscated names too:
 * each reaches the app's generated R (README, the R rule).
 */
public final class setRightStripDrawable {
    private setRightStripDrawable() {
    }

    /** The style type (DatePickerHelper's dialog theme). */
    public static final class ExtraBinderRequestResultReceiver extends com.jalvivio.client.android.app.R.style {
    }
}
