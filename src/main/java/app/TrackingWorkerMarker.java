/*
 * Marker interface that adds no members to ConstraintTrackingWorker.
 */
package app;

public interface TrackingWorkerMarker extends ConstraintTrackingWorker {
}
