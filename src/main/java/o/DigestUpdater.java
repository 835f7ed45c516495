/*
 * Contract for objects that feed their data into a MessageDigest, with a shared UTF-8 charset.
 */
package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdater {
    Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    boolean equals(java.lang.Object o);

    @Override
    int hashCode();

    void update(MessageDigest digest);
}
