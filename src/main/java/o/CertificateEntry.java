package o;

/**
 * One entry a CertificateSource loads.
 */
public interface CertificateEntry {
}
