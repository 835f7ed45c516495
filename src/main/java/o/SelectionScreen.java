package o;

import java.io.InputStream;

/**
 * A screen that lists values to pick from (StateColorAdapter's owner): the picked row, whether
 * the pick was cleared, and the font stream the rows opened last.
 */
public class SelectionScreen extends BaseActivity {
    int selectedPosition = -1;
    boolean selectionCleared;
    InputStream fontStream;
}
