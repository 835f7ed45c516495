package o;

/**
 * The owner of a ViewEnabler.
 */
class DelegateOwner {
}
