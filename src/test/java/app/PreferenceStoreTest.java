/*
 * Checks that a value put through one PreferenceStore is read back by a second store built over
 * the same application context, and that a key never written comes back as an empty string rather
 * than null.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void valuesWrittenOnceAreReadByANewStoreOverTheSameContext() {
        Context ctx = RuntimeEnvironment.getApplication();
        new PreferenceStore(ctx).putString("quantity", "3");

        PreferenceStore restarted = new PreferenceStore(ctx);
        assertEquals("3", restarted.getString("quantity"));
        assertEquals("", restarted.getString("never-written"));
    }
}
