/*
 * Reads title, icon and count from XML attributes once during construction into public final
 * fields.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TitledIconView extends View {

  public final CharSequence title;
  public final Drawable icon;
  public final int count;

  public TitledIconView(Context context) {
    this(context, null);
  }

  public TitledIconView(Context context, AttributeSet attrs) {
    super(context, attrs);

    StyledAttributes attributes = StyledAttributes.obtain(context, attrs, R.styleable.TitledIconView);
    title = attributes.getText(R.styleable.TitledIconView_title);
    icon = attributes.getDrawable(R.styleable.TitledIconView_icon);
    // The count defaults to 0 when the attribute is absent.
    count = attributes.getInt(R.styleable.TitledIconView_count, 0);

    // Released only after all three reads finish.
    attributes.recycle();
  }

}
