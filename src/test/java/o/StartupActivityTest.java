/*
 * Checks app start-up under Robolectric. The application created for the test must have set itself
 * as MainApplication's context and initialised its SDKs. The launcher intent must resolve to
 * StartupActivity alone, and its onCreate must set its layout and record a check before throwing
 * HiddenClassUnavailableException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void applicationOnCreateSetsUpItsSdks() {
        // Robolectric creates the manifest's application class before each test, so its onCreate
        // has already run here.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertEquals(app, MainApplication.getContext());
        // Firebase from the app's own ids, the curbside SDK, reporting with its key
        assertEquals(app.getString(R.string.firebase_application_id),
                com.google.firebase.FirebaseApp.getInstance().getOptions().getApplicationId());
        // Non-null site and order facades show that the SDK core was initialised.
        assertNotNull(SdkCore.INSTANCE.getSitesFacade());
        assertNotNull(SdkCore.INSTANCE.getOrdersFacade());
        assertTrue(ServiceRegistry.modules().stream()
                .anyMatch(m -> m.getKey().equals(app.getString(R.string.reporting_key))));
        assertFalse(MainApplication.tampered);
    }

    @Test
    public void launcherIntentStartsStartupActivityWhichStopsAtTheHiddenLookup() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one activity in the package answers MAIN with LAUNCHER.
        assertEquals(1, found.size());
        assertEquals(StartupActivity.class.getName(), found.get(0).activityInfo.name);

        ActivityController<StartupActivity> c = Robolectric.buildActivity(StartupActivity.class, main);
        try {
            c.create();
            fail("onCreate reaches a hidden class lookup, which throws by the owner's rule");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // the checks ran first, then the layout was set before the lookup
        assertNotNull(c.get().findViewById(R.id.button));
        assertNotNull(c.get().findViewById(R.id.title_text));
        // Only one record needs to start with this prefix; others may be present.
        assertTrue(CheckReporter.recorded().stream().anyMatch(r -> r.startsWith("-1864479128 kind 512")));
    }
}
