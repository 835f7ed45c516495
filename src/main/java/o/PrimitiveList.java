package o;

/**
 * Marks a message list that holds unboxed primitive values.
 */
interface PrimitiveList {
}
