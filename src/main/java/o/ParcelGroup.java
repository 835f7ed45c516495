package o;

/**
 * Passes its sources unchanged to SignalBatch and adds no behaviour.
 */
public class ParcelGroup extends SignalBatch {
    public ParcelGroup(SignalSource[] sources) {
        super(sources);
    }
}
