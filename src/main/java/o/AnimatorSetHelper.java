/*
 * Plays a list of animators together, adding a no-op animator so the set lasts until the latest
 * animator ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetHelper {
    public static void playTogether(AnimatorSet animatorSet, List<Animator> list) {
        long j = 0;
        for (int i = 0; i < list.size(); i++) {
            Animator animator = list.get(i);
            // End time is delay plus duration; delay 100 with 300 and delay 0 with 250 give 400.
            j = java.lang.Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        // Empty animator spanning the longest animation so the set lasts that long
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        // This inserts into the caller's list, which must be mutable.
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }
}
