/*
 * Composite hash key built from two required classes and an optional third, with equality and hash
 * code over all three.
 */
package o;

public class MultiClassKey {
    private java.lang.Class<?> first;
    private java.lang.Class<?> second;
    private java.lang.Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(java.lang.Class<?> first, java.lang.Class<?> second, java.lang.Class<?> third) {
        this.set(first, second, third);
    }

    /**
     * Fields can be reassigned, so a key must not be changed while it sits in a hashed map or set,
     * or lookups will miss it.
     */
    public void set(java.lang.Class<?> first, java.lang.Class<?> second, java.lang.Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MultiClassKey that = (MultiClassKey)o;
            // first and second are dereferenced directly, so both must be non-null before equals
            // or hashCode runs; only third may be null.
            if (!this.first.equals(that.first)) {
                return false;
            } else if (!this.second.equals(that.second)) {
                return false;
            } else {
                return java.util.Objects.equals(this.third, that.third);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.first.hashCode();
        result = 31 * result + this.second.hashCode();
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        return result;
    }
}
