package o;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.firebase.FirebaseApp;

import org.robolectric.Shadows;

/**
 * Robolectric starts this in place of MainApplication (its Test-prefixed name) for every test and
 * for the start command. Two things a device has and the host lacks are set first: an installed
 * app always has a signing certificate (a test one here, matching nothing the app checks for),
 * and Firebase's static table of apps is emptied, since it outlives one test's application.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[] {new Signature("30820122")};
        }
        FirebaseApp.clearInstancesForTest();
        super.onCreate();
    }
}
