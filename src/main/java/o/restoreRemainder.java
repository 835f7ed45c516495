package o;

/**
 * The two switches that RemainderFlags reads.
 */
interface restoreRemainder {
    boolean read();

    boolean RemoteActionCompatParcelizer();
}
