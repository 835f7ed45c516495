package o;

/**
 * A factory of MessageInfo for message classes: isSupported tells whether it serves a class.
 */
interface MessageInfoFactory {
    boolean isSupported(java.lang.Class<?> clazz);

    MessageInfo messageInfoFor(java.lang.Class<?> clazz);
}
