package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the integrity reports of this process: record logs a report and keeps it in memory. The
 * protection vendor's reporting service is not part of this app, so passing a report on (report,
 * dispatch, publish, send) only logs it. The callers record a report and then pass it on, under
 * other method names too (log, read, store record); the other reporter names delegate here.
 */
public final class CheckReporter {
    private static final String TAG = "Integrity";
    private static final List<String> recorded = Collections.synchronizedList(new ArrayList<String>());

    private CheckReporter() {
    }

    public static void record(int id, Object report) {
        recorded.add(id + " " + report);
        Log.w(TAG, "recorded " + id + " " + report);
    }

    public static void report(int id, Object report) {
        Log.i(TAG, "passed on " + id + " " + report);
    }

    public static void dispatch(int id, Object report) {
        report(id, report);
    }

    public static void send(int id, Object report) {
        report(id, report);
    }

    public static void log(int id, Object report) {
        record(id, report);
    }

    public static void read(int id, Object report) {
        record(id, report);
    }

    public static void store(int id, Object report) {
        record(id, report);
    }

    /** The reports recorded so far, oldest first. */
    public static List<String> recorded() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
