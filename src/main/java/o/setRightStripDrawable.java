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

    /** Layouts (P18: TextRowAdapter's row). */
    public static final class ItemReceiver extends com.jalvivio.client.android.app.R.layout {
        public static final int setDropDownWidth = R.layout.text_row;
    }

    /** Strings (P17: the analytics actions of the feedback choices). */
    public static final class ResultReceiverWrapper extends com.jalvivio.client.android.app.R.string {
        public static final int refreshNeeded = R.string.feedback_happy_event;
        public static final int newRfc1123Formatter = R.string.feedback_sad_event;
    }
}
