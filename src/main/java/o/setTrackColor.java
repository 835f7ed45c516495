package o;

/**
 * A factory of setValue for message classes: write tells whether it serves a class.
 */
interface setTrackColor {
    boolean write(java.lang.Class<?> clazz);

    setValue IconCompatParcelizer(java.lang.Class<?> clazz);
}
