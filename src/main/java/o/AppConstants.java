package o;

/** The app's shared constants. */
public final class AppConstants {
    private AppConstants() {
    }

    /**
     * The ordering platform a store's data comes from; its name is the brand name that store JSON
     * is read by.
     */
    public enum OrderingPlatform {
        OlO, MM, OPENDINING
    }
}
