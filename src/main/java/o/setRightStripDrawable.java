package o;

/**
 * Resource ids under the obfuscated names their callers use; each names a readable resource of
 * the app's R (src/main/res).
 */
public final class setRightStripDrawable {
    private setRightStripDrawable() {
    }

    /** Strings (P17: the analytics actions of the feedback choices). */
    public static final class ResultReceiverWrapper extends com.jalvivio.client.android.app.R.string {
        public static final int refreshNeeded = R.string.feedback_happy_event;
        public static final int newRfc1123Formatter = R.string.feedback_sad_event;
    }
}
