package o;

import android.app.Activity;

/** A screen OpenActivityClickListener opens; the first commit holds nothing of it but the name. */
public class DestinationActivity extends Activity {
}
