package app;

/** o.BaseActivity under the name the screens of this package extend. */
public class BaseActivity extends o.BaseActivity {
    /** The result the screen finishes with (P06: LocationSettingsActivity sets it on back). */
    protected int resultCode;
}
