package o;

/**
 * Passes its sources unchanged to TaskRunner and adds no behaviour.
 */
public class ParcelGroup extends TaskRunner {
    public ParcelGroup(SignalSource[] sources) {
        super(sources);
    }
}
