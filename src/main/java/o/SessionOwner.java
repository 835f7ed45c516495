package o;

/**
 * The owner an OwnedSession is built for.
 */
interface SessionOwner {
}
