/*
 * Sends the install-referrer broadcast through the system and checks what UtmReceiver stores in
 * the private utm_campaign preferences file. The referrer extra is split on & into key=value
 * pairs, and each pair is stored under its key. The second test shows that an intent without a
 * referrer extra stores nothing, whatever its action.
 */
package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer broadcast reaches UtmReceiver, which records its parameters. */
@RunWith(RobolectricTestRunner.class)
public class UtmReceiverTest {

    private static SharedPreferences utmPreferences(Context context) {
        return context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
    }

    @Test
    public void installReferrerBroadcastIsRecordedPairByPair() {
        Context context = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(context.getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=spring&gclid=abc&empty=&a=b=c&utm_source=mail");
        context.sendBroadcast(referrer);
        // Under Robolectric, sendBroadcast only queues delivery; idling the main looper runs
        // onReceive before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences saved = utmPreferences(context);
        // a later value of the same key wins; keys other than utm_* are kept too
        assertEquals("mail", saved.getString("utm_source", null));
        assertEquals("spring", saved.getString("utm_campaign", null));
        assertEquals("abc", saved.getString("gclid", null));
        // "empty=" and "a=b=c" do not split into exactly two parts and are skipped
        assertEquals(3, saved.getAll().size());
    }

    @Test
    public void broadcastWithoutReferrerRecordsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        new UtmReceiver().onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER"));
        // An extra under another name is ignored, even though its value looks like a referrer.
        new UtmReceiver().onReceive(context, new Intent().putExtra("other", "utm_source=x"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(utmPreferences(context).getAll().isEmpty());
    }
}
