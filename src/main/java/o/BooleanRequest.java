/*
 * A ValueRequest fixed to Boolean values; both constructor arguments pass straight through.
 */
package o;

final class BooleanRequest extends ValueRequest<Boolean> {
    BooleanRequest(String description, Boolean isRequired) {
        super(description, isRequired);
    }
}
