package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the scanner screen for a result and reads its answer: the decoded text in the
 * CaptureManager.SCAN_RESULT extra of a RESULT_OK reply to this request code.
 */
public class ScanIntegrator {
    static final int REQUEST_CODE = 0xC0DE;
    static final String ORIENTATION_LOCKED = "SCAN_ORIENTATION_LOCKED";
    private final Activity activity;
    private Class<?> scanActivity = TestActivity.class;
    private boolean locked = true;

    public ScanIntegrator(Activity activity) {
        this.activity = activity;
    }

    public ScanIntegrator setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    /** The screen that scans. */
    public ScanIntegrator setCaptureActivity(Class<?> scanActivity) {
        this.scanActivity = scanActivity;
        return this;
    }

    /** Opens the scanner. */
    public void initiateScan() {
        Intent intent = new Intent(activity, scanActivity);
        intent.putExtra(ORIENTATION_LOCKED, locked);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The scan's answer, or null when the result is not the scanner's; a cancelled scan has no contents. */
    public static ScanResult parseResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new ScanResult(null);
        }
        return new ScanResult(intent.getStringExtra(CaptureManager.SCAN_RESULT));
    }
}
