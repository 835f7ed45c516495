package o;

import android.os.Bundle;

/**
 * Receivers of measurement events.
 */
public final class Hooks {
    private Hooks() {
    }

    /** Is told of each measurement event that it asked for by name. */
    public interface Hook {
        void onEvent(String name, Bundle params);
    }
}
