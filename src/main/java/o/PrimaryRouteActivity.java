package o;

import android.app.Activity;

/** A screen RouteClickListener opens; the first commit holds nothing of it but the name. */
public class PrimaryRouteActivity extends Activity {
}
