package o;

/** The order form's log tag is this class's simple name (OrderFormActivity). */
final class OrderFormHelper {
    private OrderFormHelper() {
    }
}
