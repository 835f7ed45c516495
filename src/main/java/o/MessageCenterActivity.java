package o;

/**
 * The picker screen HighlightAdapter styles rows for (the list-picking screen, SelectionScreen,
 * under the adapter's names): the row picked last, and whether the month or the year pick was
 * cleared; the font stream is SelectionScreen's.
 */
public class MessageCenterActivity extends SelectionScreen {
    int selectedIndex = -1;
    boolean monthCleared;
    boolean yearCleared;
}
