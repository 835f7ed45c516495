/*
 * Returns the order whose site location is nearest a given point, comparing each order's distance
 * with that of the best order so far. Orders whose site has no location are never chosen. An empty
 * list, or one with no located sites, gives null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.location.Location;

import java.util.List;

public final class ClosestLocationKt {
  public static final OrderEntity closest(List<OrderEntity> $this$closest, Location toLocation) {
    Intrinsics.checkNotNullParameter($this$closest, "$this$closest");
    Intrinsics.checkNotNullParameter(toLocation, "toLocation");
    OrderEntity closest = (OrderEntity)null;
    for (OrderEntity order : $this$closest) {
      Location site1Location = order.getSite().getLocation();
      java.lang.Float site1distance;
      if(site1Location != null) {
        site1distance = site1Location.distanceTo(toLocation);
      } else {
        site1distance = null;
      }

      SiteEntity closestSite;
      Location site2Location;
      java.lang.Float site2distance;
      if(closest != null && (closestSite = closest.getSite()) != null
          && (site2Location = closestSite.getLocation()) != null) {
        site2distance = site2Location.distanceTo(toLocation);
      } else {
        site2distance = null;
      }

      // Takes this order when no located best exists yet, or when it is strictly nearer; ties keep
      // the earlier order, so distances 50, 30, 30 pick the second.
      if(site2distance == null ? site1distance != null : site1distance != null && site1distance.floatValue() < site2distance.floatValue()) {
        closest = order;
      }
    }
    return closest;
  }
}
