package o;

import java.io.Serializable;

/**
 * The ordering session's state that the screens keep in a hidden class's static field and save
 * with the screen's state (OrderFormActivity); the delivery address screen reads whether it is set
 * (basket mode), the vehicle screen whether it is enabled (several stores).
 */
public class SavedState implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean set;
    private boolean enabled;

    public boolean isSet() {
        return set;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
