package o;

/** An R under the name its callers use: each type reaches the app's generated R (README, the R rule). */
public final class PopupR {
    private PopupR() {
    }

    public static final class id extends com.jalvivio.client.android.app.R.id {
    }
}
