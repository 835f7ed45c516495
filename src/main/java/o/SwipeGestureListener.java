package o;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private int maxMove = 1000; // Max start points distance allowed
    private int minVelocity = 200; // Min los velocity parameter to start a swipe
    private int swipeDistance; // Min distance the view has to move to determine it is a swipe

    private int mode = MODE_INCONSISTENT; // The mode the gesture listener is om
    private GestureDetector detector; // Gesture detector attached to activity
    private Activity activity; // The activity the gesture listener is attached to
    private Listener listener; // Gesture detection callback
    private boolean enabled = true; // Determines if the gesture listener should be enabled or disabled
    private boolean tapPending = false; // Determines if a motion event with ACTION_DOWN is pending

    private static final int MODE_CONSISTENT = 1; // All MotionEvents are fed to the detector first, then turned into ACTION_CANCEL
    private static final int MODE_INCONSISTENT = 2; // DEFAULT. Completed gestures are cancelled, other events are passed on to the activity.

    interface Listener
    {
        /**
         * Handle a swipe gesture
         * @param direction the direction of the swipe.
         *                  1 - up
         *                  2 - down
         *                  3 - left
         *                  4 - right
         */
        void onSwipe(int direction);

        /**
         * Define behaviour when double tapping the view the gesture listener is attached to
         */
        void onDoubleTap();
    }

    public SwipeGestureListener(Activity activity, Listener callback)
    {
        this.activity = activity;
        this.detector = new GestureDetector(activity, this);
        this.listener = callback;

        // Set the swipeDistance according to SDK version
        int sdk = Build.VERSION.SDK_INT;
        if (sdk <= Build.VERSION_CODES.HONEYCOMB) {
            this.swipeDistance = 10;
        } else {
            this.swipeDistance = 100;
        }
    }

    /**
     * Handle a MotionEvent. Basically determine what to do with it.
     * @param event the motion event
     */
    public void handleTouch(MotionEvent event)
    {
        if(!this.enabled) {
            return;
        }

        // Feed the motion event to the gesture detector
        boolean isHandleByDetector = this.detector.onTouchEvent(event);

        // Check the mode
        if(this.mode == MODE_CONSISTENT) {

            // Change it to ACTION_CANCEL so it won't be handled by the activity
            event.setAction(MotionEvent.ACTION_CANCEL);

        } else if(this.mode == MODE_INCONSISTENT) {

            if(event.getAction() == -13) {

                // Change event of type -13 to ACTION_UP so it can be handled by the activity
                event.setAction(MotionEvent.ACTION_UP);

            } else if( isHandleByDetector) {

                // Swipe gesture has been completed, change the current event to ACTION_CANCEL so it won't be handled by the activitzy
                event.setAction(MotionEvent.ACTION_CANCEL);

            } else if(this.tapPending) {

                // Tap has been cancelled, use it so it can be handled by the activity
                event.setAction(MotionEvent.ACTION_DOWN);
                this.tapPending = false;

            }

        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        boolean result = false; // Result of this function
        float diffX = java.lang.Math.abs(e1.getX() - e2.getX());
        float diffY = java.lang.Math.abs(e1.getY() - e2.getY());
        float velX = java.lang.Math.abs(velocityX);
        float velY = java.lang.Math.abs(velocityY);

        if ( diffX > this.maxMove || diffY > this.maxMove ) {
            return result;
        }

        if (velX > this.minVelocity && diffX > this.swipeDistance)
        {
            // Determine the direction
            if (e1.getX() > e2.getX())
            {
                listener.onSwipe(3);
            }
            else
            {
                listener.onSwipe(4);
            }

            result = true; // Swipe completed
        }
        else if (velY > this.minVelocity && diffY > this.swipeDistance )
        {
            // Determine the direction
            if (e1.getY() > e2.getY())
            {
                listener.onSwipe(1);
            }
            else
            {
                listener.onSwipe(2);
            }

            result = true; // Swipe completed
        }

        return result;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        // Mark the tap so the next event handled in MODE_INCONSISTENT is turned into ACTION_DOWN
        this.tapPending = true;
        return false; // Returning false will ignore the event so the activity can handle it
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        this.listener.onDoubleTap();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        if(this.mode == MODE_INCONSISTENT) {
            // Turn the event into a motion event of type -13 (not assigned by the SDK)
            // So it can be passed through the activity like it wasn't handled yet.
            e.setAction(-13);
            this.activity.dispatchTouchEvent(e);
        }

        // Don't return true here, otherwise the event won't be
        // handled again when calling dispatchTouchEvent later.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e)
    {
        return true;
    }
}
