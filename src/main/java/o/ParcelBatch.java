package o;

/**
 * Passes its sources unchanged to TaskRunner and adds no behaviour.
 */
public class ParcelBatch extends TaskRunner {
    public ParcelBatch(SignalSource[] sources) {
        super(sources);
    }
}
