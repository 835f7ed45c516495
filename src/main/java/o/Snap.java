package o;

/**
 * One entry of PageColor.snaps.
 */
class Snap {
}
