/*
 * Adapts AutoScrollHelper to a ListView: the helper asks canTargetScrollVertically whether the
 * list can move, then calls scrollTargetBy to move it.
 */
package o;

import android.widget.ListView;

import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;

/** Implementation of {@link AutoScrollHelper} for {@link ListView} */
public class ListViewScroller extends AutoScrollHelper {
  private final ListView listView;

  public ListViewScroller(ListView listView) {
    super(listView);
    this.listView = listView;
  }

  @Override
  public void scrollTargetBy(int offsetPx, int direction) {
    ListViewCompat.scrollListBy(listView, direction);
  }

  @Override
  public boolean canTargetScrollVertically(int direction) {
    final ListView listView = this.listView;
    final int itemCount = listView.getCount();
    // An empty list has nothing to scroll in either direction.
    if (itemCount == 0) return false;
    final int childCount = listView.getChildCount();
    final int topIndex = listView.getFirstVisiblePosition();

    if (direction > 0) {
      // Position one past the last visible item; for example, first visible 10 with 5 children
      // gives 15, so a count of 20 means items remain below.
      int lastVisibleItem = topIndex + childCount;
      if (lastVisibleItem < itemCount
          || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) return true;
    } else if (direction < 0) {
      if (topIndex > 0 || listView.getChildAt(0).getTop() < 0) return true;
    }

    return false;
  }

  @Override
  public boolean canTargetScrollHorizontally(int direction) {
    return false; // ListView does not support horizontal scrolling.
  }
}
