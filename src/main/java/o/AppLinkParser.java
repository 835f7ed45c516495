package o;

import android.content.Intent;
import android.os.Bundle;

/**
 * Helper for reading App Link data from intents.
 */
public final class AppLinkParser {
    /**
     * Returns the App Link data bundle of an Intent.
     *
     * @param intent the intent containing the App Link
     * @return {@code null} if the intent carries no App Link data
     */
    public static Bundle getAppLinkData(Intent intent) {
        // Extra key under which the App Link data bundle is carried.
        return intent.getBundleExtra("al_applink_data");
    }
}
