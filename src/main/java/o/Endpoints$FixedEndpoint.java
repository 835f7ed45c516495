package o;

/**
 * A measurement feature switch.
 */
public interface Endpoints$FixedEndpoint {
    boolean IconCompatParcelizer();
}
