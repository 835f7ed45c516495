package o;

/**
 * The data of one delivery.
 */
final class DeliveryData {
}
