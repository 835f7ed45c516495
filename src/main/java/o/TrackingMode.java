package o;

/** How the location settings ask the SDK to track: not at all, on significant moves, or all the time. */
public enum TrackingMode {
    OFF,
    SIGNIFICANT,
    CONTINUOUS
}
