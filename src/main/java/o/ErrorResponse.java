/*
 * Holds errors as a map from each key to its list of messages. No constructor or setter is
 * declared, so the field is set only reflectively, such as by Gson, and stays null otherwise.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class ErrorResponse {
    private Map<String, List<String>> errors;

    public final Map<String, List<String>> getErrors() {
        return this.errors;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResponse) {
                ErrorResponse response = (ErrorResponse)other;
                // Map equality needs each key to map to an equal list, with the messages in the
                // same order.
                if (Intrinsics.areEqual(this.errors, response.errors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Map<String, List<String>> map = this.errors;
        return map != null ? map.hashCode() : 0;
    }

    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}
