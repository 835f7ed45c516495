package o;

import java.io.Serializable;

/**
 * Whether a choice can be ordered. MenuItemParser creates and sets one; other callers override
 * isAvailable.
 */
public class Availability implements Serializable {

    private boolean available;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    // The names the option adapters read the same flag under.
    public boolean isEnabled() {
        return isAvailable();
    }

    public boolean isCheckable() {
        return isAvailable();
    }
}
