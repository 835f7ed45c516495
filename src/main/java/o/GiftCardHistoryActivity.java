package o;

import android.app.Activity;

/** A screen GiftCardActivity opens; the first commit holds nothing of it but the name. */
public class GiftCardHistoryActivity extends Activity {
}
