package o;

public final class OrderEventMappingKt {
  
  /**
   * Mapping is one-to-one. A constant added to OrderEventType2 reaches default and throws
   * NoWhenBranchMatchedException until it gets a case.
   */
  public static final ApiOrderEventType toApiOrderEventType(OrderEventType2 $this$toApiOrderEventType) {
    Intrinsics.read($this$toApiOrderEventType, "$this$toApiOrderEventType");
    switch($this$toApiOrderEventType) {
    case LOCATION_UPDATE:
      return ApiOrderEventType.locationUpdate;
    case STATE_CHANGE:
      return ApiOrderEventType.stateChange;
    case PERMISSION_UPDATE:
      return ApiOrderEventType.permissionUpdate;
    case CUSTOMER_RATING:
      return ApiOrderEventType.customerRating;
    default:
      throw new NoWhenBranchMatchedException();
    }
  }
}
