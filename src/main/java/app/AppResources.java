package app;

/** An R under the name its callers use: each type reaches the app's generated R (README, the R rule). */
public final class AppResources {
    private AppResources() {
    }

    public static final class Strings extends com.jalvivio.client.android.app.R.string {
    }
}
