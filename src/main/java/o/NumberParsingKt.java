/*
 * Converts a string to a Double, returning null instead of throwing when FloatFormat.pattern
 * rejects it or parseDouble fails.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class NumberParsingKt extends BaseParser {
    public NumberParsingKt() {
    }

    public static final java.lang.Double toDoubleOrNull(String $this$toDoubleOrNull) {
        Intrinsics.checkNotNullParameter($this$toDoubleOrNull, "$this$toDoubleOrNull");
        double parsed;
        try {
            // Text the pattern accepts but parseDouble still rejects is caught below.
            if (!FloatFormat.pattern.matches((CharSequence) $this$toDoubleOrNull)) {
                return null;
            }
            parsed = java.lang.Double.parseDouble($this$toDoubleOrNull);
        } catch (NumberFormatException e) {
            return null;
        }
        return parsed;
    }
}
