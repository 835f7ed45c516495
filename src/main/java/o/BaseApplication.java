package o;

import android.app.Application;

/** The base of MainApplication; its subclass calls only what Application itself offers. */
public class BaseApplication extends Application {
}
