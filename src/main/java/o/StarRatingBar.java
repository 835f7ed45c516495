/*
 * A RatingBar that reports changes with itself typed as StarRatingBar. Its listener setter wraps
 * the caller's listener in a platform listener that forwards each change.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The star bar of a scale page: one star per rating value, its changes reported with the bar. */
public class StarRatingBar extends RatingBar {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(StarRatingBar ratingBar, float rating, boolean fromUser);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStars(int numberOfStars) {
        setNumStars(numberOfStars);
    }

    public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Passes this bar rather than the platform's RatingBar argument; rating and
                // fromUser pass through unchanged.
                listener.onRatingChanged(StarRatingBar.this, rating, fromUser);
            }
        });
    }
}
