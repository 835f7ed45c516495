/*
 * Answers whether a message class has metadata, and builds that metadata, by asking an ordered
 * array of delegate factories. The first delegate that accepts the class handles it. Both methods
 * walk the array in the same order, so they agree on which delegate handles a given class.
 */
package o;

final class CompositeFactory implements MessageInfoFactory {
    /**
     * Held in constructor-argument order; an empty array makes isSupported return false and
     * messageInfoFor throw for every class.
     */
    private MessageInfoFactory[] factories;

    CompositeFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(java.lang.Class<?> clazz) {
        MessageInfoFactory[] factories = this.factories;
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-match order as isSupported. If no factory accepts the class, this throws
     * rather than returning null.
     */
    @Override
    public final MessageInfo messageInfoFor(java.lang.Class<?> clazz) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        String str = "No factory is available for message type: ";
        String valueOf = String.valueOf(clazz.getName());
        throw new UnsupportedOperationException(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
    }
}
