package o;

/**
 * Reduces a state and an action to the next state.
 */
final class StateReducer {
    private StateReducer() {
    }

    static java.lang.Object reduce(State state, Action action) {
        return state.reduce(action);
    }

    /**
     * A state that gives the next state for an action.
     */
    interface State {
        State reduce(Action action);
    }

    /**
     * An action applied to a state.
     */
    interface Action {
    }
}
