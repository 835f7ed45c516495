package app;

/** Whether paying with a stored-value (gift) card is switched on for the app. */
public class StoredValueSettings {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
