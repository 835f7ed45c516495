package o;

/**
 * A listener kept by a ViewIndexHolder.
 */
interface NetworkImageViewListener {
}
