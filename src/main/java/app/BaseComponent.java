package app;

/**
 * The component that ExtendedComponent extends; it declares no members.
 */
class BaseComponent {
}
