package o;

/** One beacon seen by the device: the event and the beacon's three identifiers. */
public class RotationState {
    public final String event;
    public final Object[] values = new Object[3];

    public RotationState(String event) {
        this.event = event;
    }
}
