/*
 * Turns byte arrays into uppercase hexadecimal text and computes the SHA-1 digest of a string's
 * UTF-8 bytes as such text.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexDigests {
    protected static final char[] HEX_DIGITS;

    static {
       HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }

    public HexDigests() {
        super();
    }

    public static String toHex(byte[] digest) {
        // Each byte needs two characters, so an empty array yields an empty string.
        char[] hex = new char[digest.length * 2];
        int i = 0;
        while(true) {
            if(i < digest.length) {
            } else {
                return new String(hex);
            }

            // Masking with 255 maps a negative byte into 0 to 255, e.g. byte -1 becomes 255, so
            // the array lookups never get a negative index.
            int v = ((int)digest[i]) & 255;
            // The high nibble goes first and the low nibble second, so 255 becomes "FF" and 10
            // becomes "0A".
            hex[(i * 2)] = HexDigests.HEX_DIGITS[v >>> 4];
            hex[(i * 2 + 1)] = HexDigests.HEX_DIGITS[v & 15];
            ++i;
        }
    }

    public static String sha1Hex(String text) {
        Object fallback = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = text.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            text = HexDigests.toHex(digest.digest());
        }
        catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            // On either failure the method returns null instead of a digest.
            return ((String)fallback);
        }
        catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            return ((String)fallback);
        }

        return text;
    }
}
