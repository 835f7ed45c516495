package o;

/**
 * What a CertificateSource saves.
 */
public interface CertificateState {
}
