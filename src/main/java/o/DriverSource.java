package o;

import java.util.List;

/**
 * subscribe takes a PushData handler and an error callback; orders() returns Order3 values.
 */
public interface DriverSource {
void subscribe(PushData driverInfoCallback, Function1<? super ErrorResponse2, Unit> callback);

List<Order3> orders();
}
