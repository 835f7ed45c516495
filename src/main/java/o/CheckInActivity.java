package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The check-in screen that the order-ahead home's check-in rows open (HomeMenuAdapter), one per
 * group: the running check-ins by group code, whether the member's number is confirmed and to be
 * remembered, and each screen's refresh interval and check-in code, kept from the extras the home
 * starts it with. The first commit holds nothing else of it.
 */
public class CheckInActivity extends Activity {
    public static HashMap<String, ActiveCheckIn> activeCheckIns = new HashMap<>();
    public static boolean numberConfirmed;
    public static boolean rememberNumber;
    private int autoInterval;
    private String checkInCode;

    /** A running check-in: the screen that shows it. */
    public static class ActiveCheckIn {
        private final Activity activity;

        public ActiveCheckIn(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoInterval = getIntent().getIntExtra("auto_interval", 0);
        checkInCode = getIntent().getStringExtra("checkincode");
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public String getCheckInCode() {
        return checkInCode;
    }
}
