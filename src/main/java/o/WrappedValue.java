/*
 * Immutable holder for one Payload, passed through Checks.checkValue when constructed.
 */
package o;

public final class WrappedValue {
    private final Payload value;

    WrappedValue(Payload value) {
        this.value = Checks.checkValue(value);
    }

    public final Payload getValue() {
        return this.value;
    }
}
