package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class FilterableView extends TransitionSet {
  public FilterableView() {
    initialize();
  }

  public FilterableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * Both constructors run this, so ordering and transitions are the same whichever one built the view.
   */
  private void initialize() {
    setOrdering(1);
    addTransition(new Fade(2)).addTransition(new ChangeBounds()).addTransition(new Fade(1));
  }
}
