package o;

/**
 * Signal sources gathered to be handled together.
 */
public class SignalBatch {
    final SignalSource[] sources;

    public SignalBatch(SignalSource[] sources) {
        this.sources = sources;
    }
}
