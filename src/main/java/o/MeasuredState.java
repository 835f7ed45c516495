/*
 * Immutable pair of an enabled flag and a StateSet; the one-argument constructor leaves the
 * StateSet null.
 */
package o;

final class MeasuredState {
    private final boolean enabled;
    private final StateSet states;

    MeasuredState(final boolean b) {
        this(null, b);
    }

    MeasuredState(final StateSet states, final boolean enabled) {
        this.enabled = enabled;
        this.states = states;
    }

    StateSet getStates() {
        return this.states;
    }

    boolean isEnabled() {
        return this.enabled;
    }
}
