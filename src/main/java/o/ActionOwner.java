package o;

/**
 * The owner of an Action.
 */
interface ActionOwner {
}
