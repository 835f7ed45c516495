package o;

/**
 * The cell that ExtraPlaceholder refines.
 */
class BaseCell {
}
