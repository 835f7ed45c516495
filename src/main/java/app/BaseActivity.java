package app;

/** o.BaseActivity under the name the screens of this package extend. */
public class BaseActivity extends o.BaseActivity {
}
