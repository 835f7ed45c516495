package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

public class ResourceStrings {
    private static byte xorKey = -126;
    private static int counter;
    private static int position = 1;
    private final Resources resources;
    private final String packageName;

    public ResourceStrings(Context context) {
        ArgumentChecks.checkNotNull(context);
        this.resources = context.getResources();
        // The package name comes from a known resource ID, so later getIdentifier calls search
        // that package.
        this.packageName = this.resources.getResourcePackageName(Internal.ResourceIds.PACKAGE_ANCHOR);
    }

    @Nullable
    public String getString(String strRes) {
        int step = counter + 69;
        position = step % 128;
        int identifier;
        if (step % 2 == 0) {
            identifier = this.resources.getIdentifier(strRes, "string", this.packageName);
            int missing;
            try {
                // Dereferences a null array on this branch.
                int length = ((Object[]) null).length;
                missing = identifier == 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 0) {
                int next = counter + 11;
                position = next % 128;
                int parity = next % 2;
                return null;
            }
        } else {
            identifier = this.resources.getIdentifier(strRes, "string", this.packageName);
            if (identifier == 0) {
                int next = counter + 11;
                position = next % 128;
                int parity = next % 2;
                return null;
            }
        }
        String str = this.resources.getString(identifier);
        // Only the characters after the three-character prefix are decoded. Unmarked values are
        // returned as stored.
        if (str.startsWith("&*/")) {
            int next = counter + 19;
            position = next % 128;
            int parity = next % 2;
            str = decode(str.substring(3)).intern();
        }
        return str;
    }

    /**
     * Base64-decodes the input, then builds the output back to front, XORing each byte with
     * xorKey. For three bytes b0 b1 b2, the result is b2^key, b1^key, b0^key, read as UTF-8.
     */
    private String decode(String stringValue) {
        byte[] bytes = Base64.decode(stringValue, 0);
        byte[] outputArray = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            outputArray[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        return new String(outputArray, StandardCharsets.UTF_8);
    }
}
