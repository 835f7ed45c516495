/*
 * Measures the straight-line distance in meters between two map coordinates by loading each into
 * an android Location and calling distanceTo. If either point is null, the result is
 * Float.MAX_VALUE, which is larger than any real distance.
 */
package o;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class LocationDistance {
   public static float distanceBetween(LatLng first, LatLng second) {
      float distance;
      if(first != null && second != null) {
         // The provider strings are only labels; distanceTo uses only the latitude and longitude
         // set below.
         String provider = "firstLocation";
         Location firstLocation = new Location(provider);
         double coordinate = first.latitude;
         firstLocation.setLatitude(coordinate);
         coordinate = first.longitude;
         firstLocation.setLongitude(coordinate);
         provider = "secondLocation";
         Location secondLocation = new Location(provider);
         coordinate = second.latitude;
         secondLocation.setLatitude(coordinate);
         coordinate = second.longitude;
         secondLocation.setLongitude(coordinate);
         float meters = firstLocation.distanceTo(secondLocation);
         // The absolute value keeps the result non-negative.
         distance = Math.abs(meters);
      } else {
         distance = Float.MAX_VALUE;
      }

      return distance;
   }
}
