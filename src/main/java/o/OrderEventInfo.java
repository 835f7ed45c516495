/*
 * Holds one order event as an immutable value: a required order id and event type, plus optional
 * location, speed, ETA, customer, permission, state and rating fields that stay null when not
 * given. A second constructor takes a bit mask, nulls out the optional arguments whose bits are
 * set, and then delegates to the main constructor. equals, hashCode and toString cover all twelve
 * fields in declaration order.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEventInfo {
  private final int orderId;
  private final SdkOrderEventType eventType;
  /**
   * Location and motion fields are boxed so that null can mean the value was not supplied; nothing
   * here checks their ranges.
   */
  private final java.lang.Double longitude;
  private final java.lang.Double latitude;
  private final java.lang.Float accuracy;
  private final java.lang.Float speed;
  /**
   * Each remaining field may be null and is returned unchanged by its accessor.
   */
  private final Integer etaSeconds;
  private final RideStatus customerState;
  private final SdkLocationAuthorization locationPermission;
  private final OrderState state;
  private final Integer customerRatingValue;
  private final String customerRatingComments;

  
    public final int orderId() {
      return this.orderId;
    }

  
    public final SdkOrderEventType eventType() {
      return this.eventType;
    }

  
    public OrderEventInfo(int orderId, SdkOrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude,
        java.lang.Float accuracy, java.lang.Float speed,
        Integer etaSeconds, RideStatus customerState, SdkLocationAuthorization locationPermission, OrderState state,
        Integer customerRatingValue, String customerRatingComments) {
      // eventType is the only reference argument passed to Intrinsics.checkNotNullParameter; the other reference
      // arguments are stored as given, null included.
      Intrinsics.checkNotNullParameter(eventType, "eventType");
      this.orderId = orderId;
      this.eventType = eventType;
      this.longitude = longitude;
      this.latitude = latitude;
      this.accuracy = accuracy;
      this.speed = speed;
      this.etaSeconds = etaSeconds;
      this.customerState = customerState;
      this.locationPermission = locationPermission;
      this.state = state;
      this.customerRatingValue = customerRatingValue;
      this.customerRatingComments = customerRatingComments;
    }

  /**
   * Each mask bit selects one optional parameter to replace with null: 4 is longitude, 8 latitude,
   * 0x10 accuracy, and so on, doubling up to 0x800 for customerRatingComments. Bits 1 and 2 are
   * never read, so orderId and eventType always pass through, and the marker argument is ignored.
   */
  public OrderEventInfo(int orderId, SdkOrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude,
      java.lang.Float accuracy, java.lang.Float speed,
      Integer etaSeconds, RideStatus customerState, SdkLocationAuthorization locationPermission, OrderState state,
      Integer customerRatingValue, String customerRatingComments, int mask, DefaultConstructorMarker marker) {
    // For example, mask 0x0C nulls longitude and latitude but keeps accuracy; the delegated
    // constructor still rejects a null eventType.
    this(orderId, eventType, (mask & 4) != 0 ? (java.lang.Double) null : longitude,
        (mask & 8) != 0 ? (java.lang.Double) null : latitude,
        (mask & 0x10) != 0 ? (java.lang.Float) null : accuracy,
        (mask & 0x20) != 0 ? (java.lang.Float) null : speed,
        (mask & 0x40) != 0 ? (Integer) null : etaSeconds,
        (mask & 0x80) != 0 ? (RideStatus) null : customerState,
        (mask & 0x100) != 0 ? (SdkLocationAuthorization) null : locationPermission,
        (mask & 0x200) != 0 ? (OrderState) null : state,
        (mask & 0x400) != 0 ? (Integer) null : customerRatingValue,
        (mask & 0x800) != 0 ? (String) null : customerRatingComments);
  }

  
    public final java.lang.Double longitude() {
      return this.longitude;
    }

  
    public final java.lang.Double latitude() {
      return this.latitude;
    }

  
    public final java.lang.Float accuracy() {
      return this.accuracy;
    }

  
    public final java.lang.Float speed() {
      return this.speed;
    }

  
    public final Integer etaSeconds() {
      return this.etaSeconds;
    }

  
    public final RideStatus customerState() {
      return this.customerState;
    }

  
    public final SdkLocationAuthorization locationPermission() {
      return this.locationPermission;
    }

  
    public final OrderState state() {
      return this.state;
    }

  
    public final Integer customerRatingValue() {
      return this.customerRatingValue;
    }

  
    public final String customerRatingComments() {
      return this.customerRatingComments;
    }

  
    @Override
    public boolean equals(java.lang.Object other) {
      // Identical references return true at once; otherwise the other object must be an
      // OrderEventInfo with every field equal.
      if(this != other) {
        if(other instanceof OrderEventInfo) {
          OrderEventInfo that = (OrderEventInfo)other;
          // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the boxed
          // Doubles and Floats compare as Double.equals and Float.equals do: NaN equals NaN, but
          // 0.0 and -0.0 differ.
          if((this.orderId == that.orderId?1:0) != 0 && Intrinsics.areEqual(this.eventType, that.eventType) && Intrinsics.areEqual((java.lang.Object)this.longitude, (java.lang.Object)that.longitude) && Intrinsics.areEqual((java.lang.Object)this.latitude, (java.lang.Object)that.latitude) && Intrinsics.areEqual((java.lang.Object)this.accuracy, (java.lang.Object)that.accuracy) && Intrinsics.areEqual((java.lang.Object)this.speed, (java.lang.Object)that.speed) && Intrinsics.areEqual(this.etaSeconds, that.etaSeconds) && Intrinsics.areEqual(this.customerState, that.customerState) && Intrinsics.areEqual(this.locationPermission, that.locationPermission) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.customerRatingValue, that.customerRatingValue) && Intrinsics.areEqual((java.lang.Object)this.customerRatingComments, (java.lang.Object)that.customerRatingComments)) {
            return true;
          }
        }
  
        return false;
      } else {
        return true;
      }
    }

  
    @Override
    public int hashCode() {
      // Combines the field hashes in declaration order with the usual 31-multiplier scheme and
      // uses 0 for any null field, so objects that are equal under equals get the same hash.
      int hashCode = Integer.hashCode(this.orderId);
      SdkOrderEventType eventTypeValue = this.eventType;
      // i starts at 0 and becomes the comments hash only when comments is non-null, which matches
      // the null-as-zero rule used for the other fields.
      int i = 0;
      int eventTypeHash = eventTypeValue != null?eventTypeValue.hashCode():0;
      java.lang.Double longitudeValue = this.longitude;
      int longitudeHash = longitudeValue != null?longitudeValue.hashCode():0;
      java.lang.Double latitudeValue = this.latitude;
      int latitudeHash = latitudeValue != null?latitudeValue.hashCode():0;
      java.lang.Float accuracyValue = this.accuracy;
      int accuracyHash = accuracyValue != null?accuracyValue.hashCode():0;
      java.lang.Float speedValue = this.speed;
      int speedHash = speedValue != null?speedValue.hashCode():0;
      Integer etaValue = this.etaSeconds;
      int etaHash = etaValue != null?etaValue.hashCode():0;
      RideStatus customerStateValue = this.customerState;
      int customerStateHash = customerStateValue != null?customerStateValue.hashCode():0;
      SdkLocationAuthorization permissionValue = this.locationPermission;
      int permissionHash = permissionValue != null?permissionValue.hashCode():0;
      OrderState stateValue = this.state;
      int stateHash = stateValue != null?stateValue.hashCode():0;
      Integer ratingValue = this.customerRatingValue;
      int ratingHash = ratingValue != null?ratingValue.hashCode():0;
      String comments = this.customerRatingComments;
      if(comments != null) {
        i = comments.hashCode();
      }

      // The arithmetic wraps on int overflow; for instance, orderId 1 with every other hash 0
      // gives 31 to the eleventh power, wrapped to 32 bits.
      return ((((((((((hashCode * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash) * 31 + speedHash) * 31 + etaHash) * 31 + customerStateHash) * 31 + permissionHash) * 31 + stateHash) * 31 + ratingHash) * 31 + i;
    }

  
    @Override
    public String toString() {
      // Prints each field as name=value in declaration order and writes null for absent values,
      // e.g. OrderEventInfo(orderId=7, eventType=STATE_CHANGE, longitude=null, ...).
      return "OrderEventInfo(orderId=" + orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
