package o;

/** An R under the name its callers use: each type reaches the app's generated R (README, the R rule). */
public final class Res {
    private Res() {
    }

    public static final class string extends com.jalvivio.client.android.app.R.string {
    }
}
