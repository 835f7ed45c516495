/*
 * Lists motion categories, each carrying a fixed lower-case string in its public value field.
 */
package o;

public enum ActivityType {
  IN_VEHICLE("in_vehicle"),
  ON_BICYCLE("on_bicycle"),
  ON_FOOT("on_foot"),
  STILL("still"),
  UNKNOWN("unknown"),
  ;

  public final String value;

  private ActivityType(String value) {
    this.value = value;
  }

}
