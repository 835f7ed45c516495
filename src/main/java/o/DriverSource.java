package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * updatePushData takes a PushData handler and an error callback; getOrders() returns OrderEntity values.
 */
public interface DriverSource {
void updatePushData(PushData driverInfoCallback, Function1<? super SdkError, Unit> callback);

List<OrderEntity> getOrders();
}
