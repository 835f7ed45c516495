/*
 * Turns a location-with-beacons sample into an order event request of type locationUpdate under
 * the caller's id. It boxes the four position readings and converts each heard beacon through
 * BeaconMapper.toApiBeacon, keeping list order.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocationUpdateMapper
{
  public static final OrderEventRequestData toApiOrderEvent(LocationBeaconUpdate $this$toApiOrderEvent, int id)
  {
    Intrinsics.checkNotNullParameter($this$toApiOrderEvent, "$this$toApiOrderEvent");
    OrderEventType eventType = OrderEventType.locationUpdate;
    java.lang.Double longitude = java.lang.Double.valueOf($this$toApiOrderEvent.getLongitude());
    java.lang.Double latitude = java.lang.Double.valueOf($this$toApiOrderEvent.getLatitude());
    java.lang.Float accuracy = java.lang.Float.valueOf($this$toApiOrderEvent.getAccuracy());
    java.lang.Float speed = java.lang.Float.valueOf($this$toApiOrderEvent.getSpeed());
    // collectionSizeOrDefault presizes the result list: it gives the size for a Collection and 10
    // otherwise.
    Iterable beacons = (Iterable)$this$toApiOrderEvent.getBeacons();Collection collection = (Collection)new ArrayList(CollectionsKt.collectionSizeOrDefault(beacons, 10));for (java.lang.Object item$iv$iv : beacons)
    {
      HeardBeacon it = (HeardBeacon)item$iv$iv;
      
      collection.add(BeaconMapper.toApiBeacon(it));
    }
    // Only the id, the type, the four readings and the beacon list come from the inputs; every
    // other argument is null or a constant.
    return new OrderEventRequestData(id, eventType, longitude, latitude, accuracy, speed, null, null, (List)collection, null, null, null, null, 7872, null);
  }
}
