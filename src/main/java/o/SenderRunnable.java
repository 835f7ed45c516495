/*
 * Runnable that, when run, resets the sender's receiver and then delivers the stored data to it,
 * in that order.
 */
package o;

final class SenderRunnable implements Runnable {

    private final PendingDelivery sender;
    private final DeliveryData from;

    SenderRunnable(PendingDelivery sender, DeliveryData from) {
        this.sender = sender;
        this.from = from;
    }

    @Override
    public final void run() {
        sender.receiver.reset();
        sender.receiver.deliver(from);
    }
}
