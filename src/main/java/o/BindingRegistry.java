/*
 * Maps each binding key to one provider; binding an existing key again replaces its earlier
 * provider.
 */
package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one provider per binding key.
 */
final class BindingRegistry implements Bindings.Registry {
    private final Map<String, ModuleProvider> providers = new HashMap<>();

    void bind(String key, ModuleProvider provider) {
        providers.put(key, provider);
    }
}
