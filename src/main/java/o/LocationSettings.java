/*
 * Converts stored tracking settings: the interval from seconds to milliseconds, and the activity
 * type string to a TrackingMode.
 */
package o;

class LocationSettings {

    private int intervalSeconds;
    private float distanceFilter;
    private String activityType = null;

    public int getIntervalMillis() {
        // For example 30 seconds becomes 30000.
        return intervalSeconds * 1000;
    }

    public float getDistanceFilter() {
        return distanceFilter;
    }

    public TrackingMode getActivityType() {
        if (activityType != null && activityType.equals("significant")) {
            return TrackingMode.SIGNIFICANT;
        } else if (activityType != null && activityType.equals("continuous")) {
            return TrackingMode.CONTINUOUS;
        }
        // Null or any other string, including a different letter case, gives OFF.
        return TrackingMode.OFF;
    }
}
