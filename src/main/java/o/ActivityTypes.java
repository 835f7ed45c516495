/*
 * Maps a Play services DetectedActivity code to the wire string of an ActivityType constant.
 */
package o;

import com.google.android.gms.location.DetectedActivity;

final class ActivityTypes {
    private ActivityTypes() {
    }

    /** The wire name of a detected activity type; walking and running count as on foot. */
    static String toName(int type) {
        // Any code not listed, such as TILTING or UNKNOWN, falls to UNKNOWN's value, so an
        // unrecognized type never throws or yields null.
        switch (type) {
            case DetectedActivity.IN_VEHICLE:
                return ActivityType.IN_VEHICLE.value;
            case DetectedActivity.ON_BICYCLE:
                return ActivityType.ON_BICYCLE.value;
            case DetectedActivity.ON_FOOT:
            case DetectedActivity.WALKING:
            case DetectedActivity.RUNNING:
                return ActivityType.ON_FOOT.value;
            case DetectedActivity.STILL:
                return ActivityType.STILL.value;
            default:
                return ActivityType.UNKNOWN.value;
        }
    }
}
