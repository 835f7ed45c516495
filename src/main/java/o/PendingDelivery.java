package o;

/**
 * A delivery waiting for its receiver.
 */
final class PendingDelivery {
    final Receiver receiver;

    PendingDelivery(Receiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Takes deliveries; reset clears what it holds before the next one.
     */
    interface Receiver {
        void reset();

        void deliver(DeliveryData data);
    }
}
