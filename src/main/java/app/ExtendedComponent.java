/*
 * Subclass of BaseComponent that adds no members of its own.
 */
package app;

class ExtendedComponent extends BaseComponent {
}
