/*
 * Contract for saving a CertificateState and loading a list of CertificateEntry objects.
 */
package o;

import java.util.List;

public interface CertificateSource {
    void save(CertificateState state);
    void load(List<CertificateEntry> entries);
}
