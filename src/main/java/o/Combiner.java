package o;

/**
 * Combines two values into one.
 */
interface Combiner {
    java.lang.Object combine(java.lang.Object first, java.lang.Object second);
}
