package o;

import android.content.Context;
import android.util.AttributeSet;

public class FilterableView extends BaseView {
  public FilterableView() {
    initialize();
  }

  public FilterableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * Both constructors run this, so mode and filters are the same whichever one built the view.
   */
  private void initialize() {
    setMode(1);
    addFilter(new ShouldRetryServerErrors(2)).addFilter(new Sequence()).addFilter(new ShouldRetryServerErrors(1));
  }
}
