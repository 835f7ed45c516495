package o;

/**
 * The states a MeasuredState carries.
 */
final class StateSet {
}
