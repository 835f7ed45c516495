/*
 * Holds one position sample (latitude, longitude, speed and accuracy) together with the beacons
 * heard alongside it, and compares by value across all five fields. The Location constructor
 * copies the four readings out of an Android Location.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.location.Location;

import java.util.List;

public final class LocationBeaconUpdate
{
  private final double latitude;
  private final double longitude;
  private final float speed;
  private final float accuracy;
  private final List<HeardBeacon> beacons;
  
  public LocationBeaconUpdate(double latitude, double longitude, float speed, float accuracy, List<HeardBeacon> beacons)
  {
    Intrinsics.checkNotNullParameter(beacons, "beacons");
    
    this.latitude = latitude;
    this.longitude = longitude;
    this.speed = speed;
    this.accuracy = accuracy;
    // The list is kept by reference, so later changes to it show through getBeacons, equals and
    // hashCode.
    this.beacons = beacons;
  }
  
  public final double getLatitude()
  {
    return latitude;
  }
  
  public final double getLongitude()
  {
    return longitude;
  }
  
  public final float getSpeed()
  {
    return speed;
  }
  
  public final float getAccuracy()
  {
    return accuracy;
  }
  
  public final List<HeardBeacon> getBeacons()
  {
    return beacons;
  }
  
  public LocationBeaconUpdate(Location location, List<HeardBeacon> beacons)
  {
    this(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), beacons);
    
    // Java requires the this(...) call first, so location is already read before these checks run.
    Intrinsics.checkNotNullParameter(location, "location");Intrinsics.checkNotNullParameter(beacons, "beacons");
  }
  
  @Override
  public boolean equals(java.lang.Object other)
  {
    if (this != other) {
      if ((other instanceof LocationBeaconUpdate)) {
        LocationBeaconUpdate update = (LocationBeaconUpdate)other;
        // Unlike ==, Double.compare and Float.compare treat NaN as equal to itself and 0.0 as
        // different from -0.0. This matches the Double.hashCode and Float.hashCode calls used for
        // hashing.
        if ((java.lang.Double.compare(latitude, update.latitude) == 0) && (java.lang.Double.compare(longitude, update.longitude) == 0) && (java.lang.Float.compare(speed, update.speed) == 0) && (java.lang.Float.compare(accuracy, update.accuracy) == 0) && (Intrinsics.areEqual(beacons, update.beacons))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Folds the five field hashes with the multiplier 31 in declaration order; a null list
    // contributes 0.
    int hashCode = java.lang.Double.hashCode(latitude);int i = java.lang.Double.hashCode(longitude);int j = java.lang.Float.hashCode(speed);int k = java.lang.Float.hashCode(accuracy);List<HeardBeacon> list = beacons;return (((hashCode * 31 + i) * 31 + j) * 31 + k) * 31 + (list != null ? list.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    return "LocationWithBeaconUpdate(latitude=" + latitude + ", longitude=" + longitude + ", speed=" + speed + ", accuracy=" + accuracy + ", beacons=" + beacons + ")";
  }
}
