package o;

import android.content.Context;

/**
 * The analytics services of the app, reached by their components (LogWrapper and the checks).
 */
public interface ServiceLocator {
    TimeSource getTimeSource();

    Context getContext();

    LogMonitor getMonitor();

    /** The monitor, or null while it is not running. */
    LogMonitor findMonitor();

    LogWrapper getLogger();

    SettingsStore getSettingsStore();

    DiskCacheEntry getDiskCacheEntry();

    Dispatcher getDispatcher();

    DeviceInfo getDeviceInfo();

    PushObserver getPushObserver();

    Reporter getReporter();

    NetworkMonitor getNetworkMonitor();

    DataStore getDataStore();

    Tracker getTracker();

    ScreenInfo getScreenInfo();

    NameValueEntry getNameValueEntry();
}
