package o;

/**
 * The four switches that FeatureFlags reads.
 */
interface markSupported {
    boolean read();

    boolean RemoteActionCompatParcelizer();

    boolean write();

    boolean IconCompatParcelizer();
}
