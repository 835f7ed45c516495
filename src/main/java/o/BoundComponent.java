package o;

/**
 * A component that a module binds.
 */
interface BoundComponent {
}
