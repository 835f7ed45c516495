/*
 * Wraps a header map in a read-only view that getHeaders returns on every call; the Builder always
 * supplies a new empty LinkedHashMap, so each provider it builds has no headers.
 */
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers built by a Builder, read-only; HeaderProvider.DEFAULT is one, with none.
 */
final class HeaderProviderFactory implements HeaderProvider {
    private final Map<String, String> headers;

    private HeaderProviderFactory(Map<String, String> headers) {
        // The view makes any put or remove by a caller of getHeaders throw rather than change the
        // map.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    static final class Builder {
        HeaderProvider build() {
            return new HeaderProviderFactory(new LinkedHashMap<>());
        }
    }
}
