package o;

/** The single-sign-on partners (SsoProviders) under the name MessagesActivity uses. */
public class AccessManager {
    private static final AccessManager INSTANCE = new AccessManager();

    public static AccessManager instance() {
        return INSTANCE;
    }

    public AccessRecord getInfo(int position) {
        return SsoProviders.getInstance().providers.get(position);
    }
}
