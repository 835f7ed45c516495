/*
 * A package-private subclass of BaseCell that adds only an empty public constructor.
 */
package o;

class ExtraPlaceholder extends BaseCell {
    public ExtraPlaceholder() {
    }
}
