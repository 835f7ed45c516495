package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.util.Map;

public final class PushPayloadParser
{
    public static final PushData parse(final Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "$this$toPushMessagePayload");
        // Only maps carrying both an order id and a message source are converted.
        if (!(map.containsKey("order_id") & map.containsKey("message_source"))) {
            // Null rather than an exception marks a map without both keys, so callers must check
            // for it.
            return null;
        }
        final Gson converter = new Gson();
        return converter.fromJson(converter.toJson(map), PushData.class);
    }
}
