/*
 * Checked exception with no message that carries a map of header names to value lists, which
 * getHeaders returns as stored.
 */
package o;

import java.util.List;
import java.util.Map;

public class HeadersException extends Exception {
    private Map<String, List<String>> headers;
    private static final long serialVersionUID = -3547257963754064115L;

    public HeadersException(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
