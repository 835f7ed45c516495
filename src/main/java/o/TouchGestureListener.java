/*
 * Passes touches over a child view to a GestureDetector and reports taps and long presses to the
 * OnItemClickListener with the child's position. Taps are detected in onInterceptTouchEvent and
 * long presses in the detector callback. Touches are never consumed.
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns touches on an RecyclerView into item click and long-press callbacks carrying the
 * touched child's position.
 */
public class TouchGestureListener implements RecyclerView.OnItemTouchListener
{
  private GestureDetector detector;
  private OnItemClickListener listener;
  
  public TouchGestureListener(Context context, final RecyclerView source, OnItemClickListener clickListener)
  {
    listener = clickListener;
    detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
    {
      @Override
      public void onLongPress(MotionEvent event)
      {
        // Looks up the child under the press point, so presses on empty space are ignored.
        View view = source.findChildViewUnder(event.getX(), event.getY());
        if ((view != null) && (listener != null)) {
          listener.onItemLongPress(view, source.getChildPosition(view));
        }
      }
      
      // Lets the detector report single taps, which are dispatched as clicks.
      @Override
      public boolean onSingleTapUp(MotionEvent event)
      {
        return true;
      }
    });
  }
  
  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {}
  
  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallow) {}
  
  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
  {
    View view = recyclerView.findChildViewUnder(event.getX(), event.getY());
    // Short-circuit order matters: the detector only sees events over a child with a listener set,
    // and returns true when onSingleTapUp fires.
    if ((view != null) && (listener != null) && (detector.onTouchEvent(event))) {
      listener.onItemClick(view, recyclerView.getChildPosition(view));
    }
    // Returning false lets the RecyclerView keep scrolling and handling touches itself.
    return false;
  }
  
  public static abstract interface OnItemClickListener
  {
    public abstract void onItemClick(View view, int position);
    
    public abstract void onItemLongPress(View view, int position);
  }
}
