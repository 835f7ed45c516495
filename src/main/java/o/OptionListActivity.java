package o;

import android.app.Activity;

import java.io.InputStream;

/**
 * The option list screen that FontListAdapter draws for: the row picked in favoriteStore mode and
 * the stream of the list's font. The first commit holds nothing else of it.
 */
public class OptionListActivity extends Activity {
    int selectedPosition = -1;
    InputStream fontStream;
}
