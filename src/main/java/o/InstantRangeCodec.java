/*
 * Converts a Range of Instants to and from the text form "start/end", where each side is the
 * Instant's ISO-8601 string. The output of encode is the format that decode reads back.
 */
package o;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

import java.util.List;

public final class InstantRangeCodec {
    public static final Range decode(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$toPickupWindow");
        try {
            List list = StringsKt.split((CharSequence) value, new String[]{"/"}, false, 0);
            // Only exactly two parts are accepted, so input with no slash or with more than one
            // slash yields null.
            if (list.size() == 2) {
                Instant start = Instant.parse((CharSequence) list.get(0));
                Intrinsics.checkNotNullExpressionValue(start, "Instant.parse(it[0])");
                Instant end = Instant.parse((CharSequence) list.get(1));
                Intrinsics.checkNotNullExpressionValue(end, "Instant.parse(it[1])");
                return new Range(start, end);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static final String encode(Range $this$toStringValue) {
        if ($this$toStringValue != null) {
            return $this$toStringValue.getStart() + "/" + $this$toStringValue.getEnd();
        }
        return null;
    }
}
