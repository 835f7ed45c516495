package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventMappingKt {
  
  /**
   * Mapping is one-to-one. A constant added to SdkOrderEventType reaches default and throws
   * NoWhenBranchMatchedException until it gets a case.
   */
  public static final OrderEventType toApiOrderEventType(SdkOrderEventType $this$toApiOrderEventType) {
    Intrinsics.checkNotNullParameter($this$toApiOrderEventType, "$this$toApiOrderEventType");
    switch($this$toApiOrderEventType) {
    case LOCATION_UPDATE:
      return OrderEventType.locationUpdate;
    case STATE_CHANGE:
      return OrderEventType.stateChange;
    case PERMISSION_UPDATE:
      return OrderEventType.permissionUpdate;
    case CUSTOMER_RATING:
      return OrderEventType.customerRating;
    default:
      throw new NoWhenBranchMatchedException();
    }
  }
}
