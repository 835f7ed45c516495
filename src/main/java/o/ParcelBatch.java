package o;

/**
 * Passes its sources unchanged to SignalBatch and adds no behaviour.
 */
public class ParcelBatch extends SignalBatch {
    public ParcelBatch(SignalSource[] sources) {
        super(sources);
    }
}
