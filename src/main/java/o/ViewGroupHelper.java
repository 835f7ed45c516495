/*
 * Decides whether a view group counts as a transition group. From Lollipop on, the platform
 * answers; earlier versions fall back to checks the group can answer itself.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class ViewGroupHelper {
   public static boolean hasBackgroundOrTransition(ViewGroup group) {
      boolean result;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         // isTransitionGroup exists only from API 21, hence the version check before calling it.
         result = group.isTransitionGroup();
      } else {
         // Older platforms: an explicit tag, a background or a transition name marks the group.
         Boolean tag = (Boolean)group.getTag(androidx.core.R.id.tag_transition_group);
         if(tag != null && tag.booleanValue() || group.getBackground() != null || ViewCompat.getTransitionName(group) != null) {
            result = true;
            return result;
         }

         result = false;
      }

      return result;
   }
}
