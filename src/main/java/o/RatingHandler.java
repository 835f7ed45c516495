package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** What a good rating in the rate dialog leads to: the app's page in the app store. */
public class RatingHandler {
    public static void handlePositiveRating(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Without a store app there is nothing to open.
            e.printStackTrace();
        }
    }
}
