package o;

import android.app.Application;

/** android.app.Application under the name the app's Application extends. */
public class BaseApplication extends Application {
}
