/*
 * A package-private base class with only a no-argument constructor.
 */
package o;

class Placeholder {
    public Placeholder() {
    }
}
