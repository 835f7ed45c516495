/*
 * Gives components one handle for reaching shared services through a ServiceLocator and for
 * writing log lines at Android priority levels. Each getter forwards straight to the locator.
 * Every level-specific method funnels into log and passes null for the arguments it lacks. log
 * prints to logcat under LogConfig.TAG when that priority is enabled, and also hands warnings and
 * errors to the LogMonitor when the locator supplies one.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class LogWrapper {
    private final ServiceLocator delegate;

    public LogWrapper(ServiceLocator delegate) {
        ArgumentChecks.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final ServiceLocator getDelegate() {
        return this.delegate;
    }

    public final TimeSource getTimeSource() {
        return this.delegate.getTimeSource();
    }

    public final Context getContext() {
        return this.delegate.getContext();
    }

    public final LogMonitor getMonitor() {
        return this.delegate.getMonitor();
    }

    protected final SettingsStore getSettingsStore() {
        return this.delegate.getSettingsStore();
    }

    public final DiskCacheEntry getDiskCacheEntry() {
        return this.delegate.getDiskCacheEntry();
    }

    public final Dispatcher getDispatcher() {
        return this.delegate.getDispatcher();
    }

    public final DeviceInfo getDeviceInfo() {
        return this.delegate.getDeviceInfo();
    }

    protected final PushObserver getPushObserver() {
        return this.delegate.getPushObserver();
    }

    public final Reporter getReporter() {
        return this.delegate.getReporter();
    }

    protected final NetworkMonitor getNetworkMonitor() {
        return this.delegate.getNetworkMonitor();
    }

    public final DataStore getDataStore() {
        return this.delegate.getDataStore();
    }

    public final Tracker getTracker() {
        return this.delegate.getTracker();
    }

    public final ScreenInfo getScreenInfo() {
        return this.delegate.getScreenInfo();
    }

    public final NameValueEntry getNameValueEntry() {
        return this.delegate.getNameValueEntry();
    }

    /**
     * Level numbers follow android.util.Log: 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR.
     */
    public final void error(String msg) {
        log(6, msg, (Object) null, (Object) null, (Object) null);
    }

    public final void error(String msg, Object obj) {
        log(6, msg, obj, (Object) null, (Object) null);
    }

    public final void error(String msg, Object obj, Object payload) {
        log(6, msg, obj, payload, (Object) null);
    }

    public final void verbose(String msg) {
        log(2, msg, (Object) null, (Object) null, (Object) null);
    }

    public final void verbose(String msg, Object obj) {
        log(2, msg, obj, (Object) null, (Object) null);
    }

    public final void verbose(String msg, Object obj, Object payload) {
        log(2, msg, obj, payload, (Object) null);
    }

    public final void debug(String msg) {
        log(3, msg, (Object) null, (Object) null, (Object) null);
    }

    public final void debug(String msg, Object obj) {
        log(3, msg, obj, (Object) null, (Object) null);
    }

    public final void debug(String msg, Object obj, Object payload) {
        log(3, msg, obj, payload, (Object) null);
    }

    public final void debug(String msg, Object obj, Object payload, Object third) {
        log(3, msg, obj, payload, third);
    }

    public final void info(String msg) {
        log(4, msg, (Object) null, (Object) null, (Object) null);
    }

    public final void info(String msg, Object obj) {
        log(4, msg, obj, (Object) null, (Object) null);
    }

    public final void warn(String msg) {
        log(5, msg, (Object) null, (Object) null, (Object) null);
    }

    public final void warn(String msg, Object obj) {
        log(5, msg, obj, (Object) null, (Object) null);
    }

    public final void warn(String msg, Object obj, Object payload) {
        log(5, msg, obj, payload, (Object) null);
    }

    public final void warn(String msg, Object obj, Object payload, Object third) {
        log(5, msg, obj, payload, third);
    }

    /**
     * With a monitor, the printed text comes from LogMonitor.format, and for levels 5 and 6 the
     * monitor also receives the raw message and arguments. Without a monitor, the only output is
     * logcat, formatted by this class's format.
     */
    private final void log(int level, String msg, Object obj, Object payload, Object third) {
        LogMonitor monitor;
        ServiceLocator locator = this.delegate;
        if (locator != null) {
            monitor = locator.findMonitor();
        } else {
            monitor = null;
        }
        if (monitor != null) {
            String logTag = LogConfig.TAG.get();
            // The monitor call below does not depend on this check, so warnings and errors reach
            // the monitor even when logcat output for the tag is off.
            if (Log.isLoggable(logTag, level)) {
                Log.println(level, logTag, LogMonitor.format(msg, obj, payload, third));
            }
            if (level >= 5) {
                monitor.log(level, msg, obj, payload, third);
                return;
            }
            return;
        }
        String logTag2 = LogConfig.TAG.get();
        if (Log.isLoggable(logTag2, level)) {
            Log.println(level, logTag2, format(msg, obj, payload, third));
        }
    }

    /**
     * Asks about VERBOSE, the lowest priority, so true means the tag currently lets every level
     * through.
     */
    public static boolean isLoggable() {
        return Log.isLoggable(LogConfig.TAG.get(), 2);
    }

    /**
     * Joins the message and the non-empty argument strings, with ": " after a non-empty message
     * and ", " between arguments. For example, ("Saved", "a", null, 5) gives "Saved: a, 5", and
     * (null, "x", "y", null) gives "x, y".
     */
    protected static String format(String msg, Object obj, Object payload, Object third) {
        if (msg == null) {
            msg = "";
        }
        String firstArg = stringify(obj);
        String secondArg = stringify(payload);
        String thirdArg = stringify(third);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        // The separator depends on what has already been written, so a missing message or argument
        // leaves no stray punctuation.
        if (!TextUtils.isEmpty(msg)) {
            sb.append(msg);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(firstArg)) {
            sb.append(separator);
            sb.append(firstArg);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(secondArg)) {
            sb.append(separator);
            sb.append(secondArg);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(thirdArg)) {
            sb.append(separator);
            sb.append(thirdArg);
        }
        return sb.toString();
    }

    /**
     * Null becomes the empty string, which format then skips. Strings pass through unchanged, and
     * a Throwable's toString gives its class name and message.
     */
    private static String stringify(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            if (obj == Boolean.TRUE) {
                return "true";
            }
            return "false";
        }
        if (obj instanceof Throwable) {
            return ((Throwable) obj).toString();
        }
        return obj.toString();
    }
}
