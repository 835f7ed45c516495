/*
 * Builds a dialog URI from the server host, the SDK path prefix, the given action and parameters.
 * It then opens that URI in a Custom Tab tied to the chosen browser package.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

public class DialogLauncher {
   private Uri uri;

   public DialogLauncher(String action, Bundle parameters) {
      if(parameters == null) {
         // Null parameters become an empty Bundle, so the URI builder always receives one.
         parameters = new Bundle();
      }

      this.uri = UriHelper.buildUri(ServerConfig.getHost(), SdkSettings.getPathPrefix() + "/dialog/" + action, parameters);
   }

   public void open(Activity activity, String packageName) {
      CustomTabsIntent tabIntent = (new CustomTabsIntent.Builder()).build();
      tabIntent.intent.setPackage(packageName);
      // FLAG_ACTIVITY_NO_HISTORY keeps the tab out of the back stack once the user leaves it.
      tabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      tabIntent.launchUrl(activity, this.uri);
   }
}
