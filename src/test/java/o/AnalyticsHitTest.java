/*
 * Builds an AnalyticsHit from parameter groups and sends it through LogCatTransport, which logs
 * the hit as one line under the GA/LogCatTransport tag. Groups of the same kind are merged and
 * printed as maps with sorted keys, separated by commas. The leading ampersand is dropped from
 * parameter names. ParamPrefixes builds indexed parameter names and gives an empty name for any
 * index below 1.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A hit built from the app's parameter builders is handed to its transport. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsHitTest {

    private static List<ShadowLog.LogItem> transportLines() {
        return ShadowLog.getLogsForTag("GA/LogCatTransport");
    }

    @Test
    public void hitBuiltFromAppAndEventParamsIsPrintedByTheTransport() {
        AppInfo app = new AppInfo();
        app.setAppName("Order Ahead");
        app.setAppVersion("1.0");
        app.setAppId("com.jalvivio.client.android.app");
        AnalyticsHit hit = new AnalyticsHit();
        hit.add(app);
        // a later group with an empty name keeps the name merged before
        AppInfo update = new AppInfo();
        update.setAppName("");
        update.setAppInstallerId("com.android.vending");
        hit.add(update);
        // an event group with nothing set prints nothing and adds no separator
        hit.add(new EventInfo());
        CustomParams custom = new CustomParams();
        custom.put("&cd1", "gold");
        hit.add(custom);

        new LogCatTransport().send(hit);

        // One send logs exactly one line, holding the merged app group and the custom group.
        assertEquals(1, transportLines().size());
        assertEquals("{appId=com.jalvivio.client.android.app, appInstallerId=com.android.vending,"
                + " appName=Order Ahead, appVersion=1.0}, {cd1=gold}", transportLines().get(0).msg);
        assertEquals("uri://local", new LogCatTransport().getUri().toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void customParameterNameOfOnlyAnAmpersandIsRejected() {
        new CustomParams().put("&", "x");
    }

    @Test
    public void parameterNamesNeedAPositiveIndex() {
        assertEquals("cd3", ParamPrefixes.cd(3));
        assertEquals("&promo12", ParamPrefixes.ampPromo(12));
        // 0 and -1 both give an empty string, while 3 and 12 are appended to their prefixes.
        assertEquals("", ParamPrefixes.cm(0));
        assertEquals("", ParamPrefixes.pi(-1));
    }
}
