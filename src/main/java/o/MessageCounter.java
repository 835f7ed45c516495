package o;

/** The number of unread messages that the drawer's Messages Center row shows. */
public final class MessageCounter {
    public static int unreadCount;

    private MessageCounter() {
    }
}
