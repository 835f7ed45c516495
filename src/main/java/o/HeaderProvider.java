/*
 * Supplies request headers as a map; EMPTY always returns an empty map, and DEFAULT is built once
 * from an unconfigured HeaderProviderFactory.Builder.
 */
package o;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    public static final HeaderProvider EMPTY = new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };
    public static final HeaderProvider DEFAULT = new HeaderProviderFactory.Builder().build();

    Map<String, String> getHeaders();
}
