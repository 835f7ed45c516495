package o;

/**
 * Order event kinds; OrderEventMappingKt maps each one to an ApiOrderEventType.
 */
public enum OrderEventType2 {
  
  LOCATION_UPDATE,
  
  
  STATE_CHANGE,
  
  
  PERMISSION_UPDATE,
  
  
  CUSTOMER_RATING
}
