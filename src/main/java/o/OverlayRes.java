package o;

/**
 * TouchOverlayView's resources, by the R rule: readable names reach it from the app's R.
 */
final class OverlayRes {
    private OverlayRes() {
    }

    static final class dimen extends com.jalvivio.client.android.app.R.dimen {
    }
}
