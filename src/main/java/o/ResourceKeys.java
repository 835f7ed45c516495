package o;

/** An R under the name its callers use: each type reaches the app's generated R (README, the R rule). */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    public static final class bool extends com.jalvivio.client.android.app.R.bool {
    }
}
