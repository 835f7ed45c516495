package o;

/**
 * Maps a value of type A to one of type B.
 */
interface Mapper<A, B> {
    B map(A value);
}
