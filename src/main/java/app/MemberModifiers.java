/*
 * Answers modifier queries by testing single bits of an int mask given at construction; subclasses
 * supply the mask, and each is-method checks one fixed bit.
 */
package app;

/**
 * Tests single bits of a modifier flag set.
 */
public abstract class MemberModifiers implements ModifierFlags {
    private final long value;
    private final int flags;

    protected MemberModifiers(long value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    /**
     * True when any bit of f is set in flags; with flags 9, isPublic (1) and isStatic (8) are true
     * and isPrivate (2) is false.
     */
    private boolean hasFlag(int f) {
        return ((f & flags) != 0);
    }

    @Override
    public boolean isPublic() {
        return this.hasFlag(1);
    }

    @Override
    public boolean isPrivate() {
        return this.hasFlag(2);
    }

    @Override
    public boolean isProtected() {
        return this.hasFlag(4);
    }

    @Override
    public boolean isStatic() {
        return this.hasFlag(8);
    }

    @Override
    public boolean isFinal() {
        return this.hasFlag(16);
    }

    @Override
    public boolean isSynchronized() {
        return this.hasFlag(32);
    }

    @Override
    public boolean isTransient() {
        return this.hasFlag(128);
    }

    @Override
    public boolean isNative() {
        return this.hasFlag(256);
    }

    @Override
    public boolean isVolatile() {
        // Volatile uses bit 64, between synchronized (32) and transient (128).
        return this.hasFlag(64);
    }

    @Override
    public boolean isInterface() {
        return this.hasFlag(512);
    }
}
