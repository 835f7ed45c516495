package o;

import java.util.List;

/** Brings the watcher's beacon monitoring in line with newly fetched regions, on the main thread. */
final class TrackingRunnable implements Runnable {
    private final BackButtonPressedCallBack watcher;
    private final List<TrackedRegion> regions;

    TrackingRunnable(BackButtonPressedCallBack watcher, List<TrackedRegion> regions) {
        this.watcher = watcher;
        this.regions = regions;
    }

    @Override
    public void run() {
        if (regions.size() > 0) {
            watcher.updateBeacons();
        }
    }
}
