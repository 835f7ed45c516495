/*
 * Declares a single-method hook mapping one X509 certificate to another.
 */
package o;

import java.security.cert.X509Certificate;

public interface CertificateTransform {
   X509Certificate transform(X509Certificate certificate);
}
