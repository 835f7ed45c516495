package o;

/**
 * What a setTrackColor factory gives for a message class.
 */
interface setValue {
}
