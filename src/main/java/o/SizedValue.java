/*
 * An abstract base that holds an int size, fixed when it is constructed.
 */
package o;

abstract class SizedValue {
    private final int size;

    SizedValue(int size) {
        this.size = size;
    }

    final int getSize() {
        return this.size;
    }
}
