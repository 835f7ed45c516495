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
        new PreferenceStore(ctx).write("quantity", "3");

        PreferenceStore restarted = new PreferenceStore(ctx);
        assertEquals("3", restarted.read("quantity"));
        assertEquals("", restarted.read("never-written"));
    }
}
