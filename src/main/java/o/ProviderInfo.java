package o;

/** The member's card as the session holds it: the subscriber id that CardActivity shows and encodes. */
public interface ProviderInfo {
    String getSubscriberId();
}
