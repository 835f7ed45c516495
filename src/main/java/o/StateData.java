package o;

/**
 * The data a state works on.
 */
public class StateData {
}
