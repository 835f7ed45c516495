/*
 * Checks the file-count integrity check against the app's real private files, and checks a device
 * check driven by the global ADB_ENABLED setting. A report built from a mismatch is recorded and
 * dispatched under id 77. The test then looks for its formatted line in CheckReporter.recorded().
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Both tests run under Robolectric, so the files directory and Settings.Global are the emulated
 * ones and start the same for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckerTest {

    /** The file check as StartupActivity runs it: a count that still holds matches; a stale one is recorded. */
    @Test
    public void fileCheckMatchesTheCurrentFilesAndReportsAChange() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The count taken now is the expected value. While no file is added, checkFiles must
        // report expected and actual equal.
        int seen = ctx.fileList().length;
        FileCheckResult same = IntegrityChecker.checkFiles(ctx, seen);
        assertEquals(same.getExpectedValue(), same.getActualValue());

        // Adding one private file moves the actual count to seen + 1. The expected value stays as
        // passed in, and the new name appears among the actual entries.
        try (FileOutputStream out = ctx.openFileOutput("added.txt", Context.MODE_PRIVATE)) {
            out.write(1);
        }
        FileCheckResult changed = IntegrityChecker.checkFiles(ctx, seen);
        assertEquals(seen, changed.getExpectedValue());
        assertEquals(seen + 1, changed.getActualValue());
        assertTrue(changed.getActualEntries().contains("added.txt"));

        // The constructor takes actual before expected, the reverse of the recorded line. With 5
        // files seen, the line reads "expected 5, actual 6".
        TamperReport report = new TamperReport(changed.getActualValue(), changed.getExpectedValue(), 8,
                Collections.singletonList("(added.txt)"));
        TamperReporter.record(77, report);
        // The test calls record and then dispatch under the same id 77. The recorded text follows
        // the form "id kind k: expected e, actual a [entries]".
        TamperReporter.dispatch(77, report);
        assertTrue(CheckReporter.recorded().contains("77 kind 8: expected " + seen + ", actual " + (seen + 1) + " [(added.txt)]"));
    }

    /** The (Context, int, int) checks read the device's debug bridge setting. */
    @Test
    public void debugBridgeCheckFindsTheSetting() {
        Context ctx = RuntimeEnvironment.getApplication();
        // With ADB_ENABLED at 0 the (0, 0) check finds no difference. Setting it to 1 makes actual
        // 1 and different from expected.
        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        CheckResult off = IntegrityCheck.run(ctx, 0, 0);
        assertEquals(off.getExpected(), off.getActual());

        Settings.Global.putInt(ctx.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        CheckResult on = IntegrityCheck.run(ctx, 0, 0);
        assertFalse(on.getExpected() == on.getActual());
        assertEquals(1, on.getActual());
    }
}
