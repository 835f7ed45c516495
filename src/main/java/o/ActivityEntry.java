package o;

/** An activity the device detected, by name, with its confidence in percent. */
public class ActivityEntry {
    public final String type;
    public final int confidence;

    public ActivityEntry(String type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }
}
