package o;

/**
 * A state over its data.
 */
public abstract class BaseState {
    protected final StateData stateData;

    public BaseState(StateData stateData) {
        this.stateData = stateData;
    }
}
