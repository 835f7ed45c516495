package o;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The scopes a connection requires, and the scopes each optional API adds when it connects.
 */
public final class ConnectionSettings {
    private final Set<Scope> requiredScopes;
    private final Map<ApiSpec<?>, ApiScopes> optionalApiSettings;

    public ConnectionSettings(Set<Scope> requiredScopes, Map<ApiSpec<?>, ApiScopes> optionalApiSettings) {
        this.requiredScopes = Collections.unmodifiableSet(requiredScopes);
        this.optionalApiSettings = optionalApiSettings;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public Map<ApiSpec<?>, ApiScopes> getOptionalApiSettings() {
        return optionalApiSettings;
    }

    /**
     * The scopes of one optional API.
     */
    public static final class ApiScopes {
        public final Set<Scope> scopes;

        public ApiScopes(Set<Scope> scopes) {
            this.scopes = scopes;
        }
    }
}
