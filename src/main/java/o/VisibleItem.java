package o;

/**
 * One entry of a VisibleItemsHolder.
 */
class VisibleItem {
}
