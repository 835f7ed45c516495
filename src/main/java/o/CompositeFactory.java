package o;

/**
 * Factories are asked in array order, and the first one that accepts a class wins.
 */
final class CompositeFactory implements setTrackColor {
    private setTrackColor[] factories;

    CompositeFactory(setTrackColor... factories) {
        this.factories = factories;
    }

    /**
     * With an empty array this always returns false.
     */
    @Override
    public final boolean write(java.lang.Class<?> clazz) {
        setTrackColor[] factories = this.factories;
        for (setTrackColor factory : factories) {
            if (factory.write(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-match order as write. If no factory accepts the class, this throws
     * rather than returning null.
     */
    @Override
    public final setValue IconCompatParcelizer(java.lang.Class<?> clazz) {
        for (setTrackColor factory : factories) {
            if (factory.write(clazz)) {
                return factory.IconCompatParcelizer(clazz);
            }
        }
        String str = "No factory is available for message type: ";
        String valueOf = String.valueOf(clazz.getName());
        // Class names are never empty, so the concatenated message is always used.
        throw new UnsupportedOperationException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }
}
