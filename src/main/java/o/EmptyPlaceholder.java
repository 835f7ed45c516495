/*
 * A package-private subclass of Placeholder with only an empty constructor.
 */
package o;

class EmptyPlaceholder extends Placeholder {
    public EmptyPlaceholder() {
    }
}
