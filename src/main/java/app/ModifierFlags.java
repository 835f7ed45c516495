package app;

/**
 * Modifier tests of a member, as MemberModifiers answers them.
 */
public interface ModifierFlags {
    boolean isPublic();

    boolean isPrivate();

    boolean isProtected();

    boolean isStatic();

    boolean isFinal();

    boolean isSynchronized();

    boolean isTransient();

    boolean isNative();

    boolean isVolatile();

    boolean isInterface();
}
