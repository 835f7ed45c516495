package o;

/**
 * A measurement feature switch.
 */
public interface ExceptionCatchingTypedInput$ExceptionCatchingInputStream {
    boolean IconCompatParcelizer();

    boolean RemoteActionCompatParcelizer();
}
