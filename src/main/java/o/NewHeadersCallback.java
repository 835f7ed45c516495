package o;

/** The two ends of a trip, each as "latitude,longitude" (the callers' name for it). */
public class NewHeadersCallback {
    public final String origin;
    public final String destination;

    public NewHeadersCallback(String origin, String destination) {
        this.origin = origin;
        this.destination = destination;
    }
}
