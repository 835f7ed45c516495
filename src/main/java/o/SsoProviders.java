package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The single-sign-on partners by position. The position a screen asks for comes from the hidden
 * class lookups (the "api position" of its button), and so do the partners: these sources hold no
 * list of them.
 */
public class SsoProviders {
    private static final SsoProviders INSTANCE = new SsoProviders();
    final List<AccessRecord> providers = new ArrayList<>();

    public static SsoProviders getInstance() {
        return INSTANCE;
    }

    public SsoProvider get(int position) {
        return providers.get(position);
    }
}
