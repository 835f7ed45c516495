/*
 * Checks a TLS peer's host name against the leaf certificate's subject alternative names. verify
 * takes the first peer certificate and matchesCertificate sends IP-literal hosts to an exact,
 * case-insensitive compare against IP entries. Other hosts are lower-cased and tried against each
 * DNS entry with matchesHostname, which allows one leading wildcard label. Certificate parse
 * errors and SSL errors give no names or a false result rather than an exception.
 */
package o;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class CertificateHostnameVerifier implements HostnameVerifier {
   /**
    * The class keeps no state, so one shared instance serves all callers, and the private
    * constructor prevents others.
    */
   public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

   private CertificateHostnameVerifier() {
   }

   // Collects the subject alternative names of one type (2 = DNS name, 7 = IP address).
   private static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
      List<String> names = new ArrayList<>();

      try {
         Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
         // A certificate without the extension or one that fails parsing yields an empty list.
         // Entries that are short or have null type or value are skipped.
         if (subjectAltNames == null) {
            return Collections.emptyList();
         }

         for (List<?> entry : subjectAltNames) {
            if (entry != null && entry.size() >= 2) {
               Integer entryType = (Integer) entry.get(0);
               if (entryType == null || entryType.intValue() != type) {
                  continue;
               }

               String name = (String) entry.get(1);
               if (name != null) {
                  names.add(name);
               }
            }
         }

         return names;
      } catch (CertificateParsingException e) {
         return Collections.emptyList();
      }
   }

   public boolean matchesCertificate(String host, X509Certificate certificate) {
      boolean matches;
      // Util.verifyAsIpAddress decides the branch, so an IP host is never matched against DNS
      // names.
      if (Util.verifyAsIpAddress(host)) {
         matches = this.matchesIpAddress(host, certificate);
      } else {
         matches = this.matchesDnsName(host, certificate);
      }

      return matches;
   }

   private boolean matchesDnsName(String host, X509Certificate certificate) {
      // Locale.US keeps lower-casing independent of the device locale, for example the Turkish
      // dotless i.
      String normalizedHost = host.toLowerCase(Locale.US);
      for (String pattern : getSubjectAltNamesOfType(certificate, 2)) {
         if (this.matchesHostname(normalizedHost, pattern)) {
            return true;
         }
      }

      return false;
   }

   public static List<String> getSubjectAltNames(X509Certificate certificate) {
      // IP addresses come first in the combined list, then DNS names.
      List<String> ipAddresses = getSubjectAltNamesOfType(certificate, 7);
      List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
      List<String> all = new ArrayList<>(ipAddresses.size() + dnsNames.size());
      all.addAll(ipAddresses);
      all.addAll(dnsNames);
      return all;
   }

   // Supports a single leading "*." wildcard that covers exactly one label.
   public boolean matchesHostname(String hostname, String pattern) {
      // Null or empty values, a leading dot, or a trailing ".." on either side reject the match
      // outright.
      if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")
              && pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
         // Both sides are made absolute with a trailing dot, so "a.com" and "a.com." compare
         // equal.
         if (!hostname.endsWith(".")) {
            hostname = hostname + ".";
         }

         String normalizedPattern = (!pattern.endsWith(".") ? pattern + "." : pattern).toLowerCase(Locale.US);
         if (!normalizedPattern.contains("*")) {
            return hostname.equals(normalizedPattern);
         }

         // Only a "*." prefix with no other asterisk is accepted; any other wildcard form falls
         // through to false.
         if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf('*', 1) == -1) {
            if (hostname.length() < normalizedPattern.length()) {
               return false;
            }

            if ("*.".equals(normalizedPattern)) {
               return false;
            }

            String suffix = normalizedPattern.substring(1);
            if (!hostname.endsWith(suffix)) {
               return false;
            }

            int prefixEnd = hostname.length() - suffix.length();
            // The part left of the suffix must be one label. For "a.b.example.com." against
            // "*.example.com.", prefixEnd is 3 and a dot is found at index 1, so the match fails.
            return prefixEnd <= 0 || hostname.lastIndexOf('.', prefixEnd - 1) == -1;
         }
      }

      return false;
   }

   private boolean matchesIpAddress(String host, X509Certificate certificate) {
      List<String> ipAddresses = getSubjectAltNamesOfType(certificate, 7);
      int size = ipAddresses.size();
      for (int i = 0; i < size; i++) {
         // Addresses are compared as text ignoring case, which covers hex letters in IPv6
         // literals.
         if (host.equalsIgnoreCase(ipAddresses.get(i))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean verify(String host, SSLSession session) {
      try {
         // SSLPeerUnverifiedException is an SSLException, so an unverified peer yields false.
         return this.matchesCertificate(host, (X509Certificate)session.getPeerCertificates()[0]);
      } catch (SSLException e) {
         return false;
      }
   }
}
