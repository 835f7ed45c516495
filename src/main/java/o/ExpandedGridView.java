package o;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

/**
 * GridView that sizes itself to its full content height rather than scrolling internally.
 */
public class ExpandedGridView
  extends GridView
{
  private static final String TAG = ExpandedGridView.class.getSimpleName();
  
  public ExpandedGridView(Context context)
  {
    super(context);
  }
  
  public ExpandedGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public ExpandedGridView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // 3 is Log.DEBUG.
    if (Log.isLoggable(TAG, 3))
    {
      Log.d(TAG, "onMeasure, widthMeasureSpec=" + widthMeasureSpec + ", heightMeasureSpec=" + heightMeasureSpec);
      Log.d(TAG, "onMeasure, set heightMeasureSpec=-2147483218");
    }
    // Measures with the largest height so that all rows are laid out.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
    // Pinning the height to the measured value keeps later layout passes at full height; layout
    // params must already exist.
    getLayoutParams().height = getMeasuredHeight();
  }
}
