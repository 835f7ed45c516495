/*
 * Builds animators for a CircularRevealWidget: an ObjectAnimator that moves the widget's
 * RevealInfo toward the target circle and, on Lollipop and later, the platform circular-reveal
 * clip run together with it. The listener from createRevealListener wraps an animation by building
 * the widget's reveal cache at start and destroying it at end.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimators {
    public static Animator createCircularReveal(CircularRevealWidget view, float centerX, float centerY, float endRadius) {
        Animator ofObject = ObjectAnimator.ofObject(view, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)});
        // ViewAnimationUtils circular reveal needs Lollipop, so older versions get only the
        // property animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return ofObject;
        }
        // The platform animator takes its start radius from the widget's current RevealInfo, so
        // one must be set before this call, or an IllegalStateException is thrown.
        CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
        if (revealInfo != null) {
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) view, (int) centerX, (int) centerY, revealInfo.radius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static Animator.AnimatorListener createRevealListener(final CircularRevealWidget view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.destroyCircularRevealCache();
            }
        };
    }
}
