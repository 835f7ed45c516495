/*
 * Lists four order event kinds, each mapped to one API event type.
 */
package o;

public enum SdkOrderEventType {
  
  LOCATION_UPDATE,
  
  
  STATE_CHANGE,
  
  
  PERMISSION_UPDATE,
  
  
  CUSTOMER_RATING
}
