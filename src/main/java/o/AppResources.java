package o;

/** An R under the name its callers use: each type reaches the app's generated R (README, the R rule). */
public final class AppResources {
    private AppResources() {
    }

    public static final class string extends com.jalvivio.client.android.app.R.string {
    }

    public static final class color extends com.jalvivio.client.android.app.R.color {
    }

    public static final class bool extends com.jalvivio.client.android.app.R.bool {
    }
}
