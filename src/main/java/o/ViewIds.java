/*
 * Fixed integer view ids for a button, a message and a title.
 */
package o;

public final class ViewIds {
    public static final class Ids {
        public static final int buttonId = 2131299004;
        public static final int messageId = 2131298585;
        public static final int titleId = 2131299005;
    }
}
