/*
 * Converts OrderState values to the lowercase state strings used by the API, and parses such
 * strings back.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStateMappingKt {
  
  public static final String toApiOrderState(OrderState $this$toApiOrderState) {
    Intrinsics.checkNotNullParameter($this$toApiOrderState, "$this$toApiOrderState");
    String apiState;
    // stateOrdinalMapping turns the enum ordinal into a case number. An ordinal whose entry is not
    // 1 to 6 yields an empty string, which toOrderState in turn reads as UNKNOWN.
    switch(OrderStateWhenMappings.stateOrdinalMapping[$this$toApiOrderState.ordinal()]) {
    case 1:
      apiState = "created";
      break;
    case 2:
      apiState = "ready";
      break;
    case 3:
      apiState = "delayed";
      break;
    case 4:
      apiState = "cancelled";
      break;
    case 5:
      apiState = "completed";
      break;
    case 6:
      apiState = "gone";
      break;
    default:
      apiState = "";
    }

    return apiState;
  }

  
  public static final OrderState toOrderState(String $this$toOrderState) {
    Intrinsics.checkNotNullParameter($this$toOrderState, "$this$toOrderState");
    OrderState orderState;
    // Matching is exact and case-sensitive, so "Ready" or " ready" falls to UNKNOWN instead of
    // failing.
    switch($this$toOrderState) {
    case "completed":
      orderState = OrderState.COMPLETED;
      break;
    case "cancelled":
      orderState = OrderState.CANCELLED;
      break;
    case "created":
      orderState = OrderState.CREATED;
      break;
    case "ready":
      orderState = OrderState.READY;
      break;
    case "gone":
      orderState = OrderState.GONE;
      break;
    case "delayed":
      orderState = OrderState.DELAYED;
      break;
    default:
      orderState = OrderState.UNKNOWN;
    }

    return orderState;
  }
}
