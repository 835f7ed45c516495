/*
 * Describes a failed request by status type, numeric code and a map of message lists, and flattens
 * those messages into one text. getMessageText joins each list's entries with newlines and then
 * joins the lists with newlines as well. The result therefore has one message per line, following
 * the map's value order.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class SdkError {

    private final RequestStatus type;
    private final int code;
    private final Map<String, List<String>> messages;

    public SdkError(RequestStatus type, int code, Map<String, ? extends List<String>> messages) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.type = type;
        this.code = code;
        // The cast only changes the wildcard type of the map reference.
        this.messages = (Map<String, List<String>>) (Map) messages;
    }

    public final RequestStatus getType() {
        return this.type;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessageText() {
        // Limit -1 disables truncation, so "..." is never appended and an empty map yields "".
        // Example: values [x, y] then [z] give "x\ny\nz".
        return CollectionsKt.joinToString((Iterable) this.messages.values(), (CharSequence) "\n",
                (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1) (element -> {
                    List<String> it = (List<String>) element;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return CollectionsKt.joinToString((Iterable) it, (CharSequence) "\n", (CharSequence) "",
                            (CharSequence) "", -1, (CharSequence) "...", (Function1) null);
                }));
    }
}
