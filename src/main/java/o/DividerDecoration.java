package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

/**
 * Reserves 10 pixels below items and draws one divider under every attached child.
 */
public class DividerDecoration extends toString.SearchResultReceiver {

    private final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    private Context context;

    public DividerDecoration(Context context, int color) {
        this.context = context;
        divider = setEmptyVisibility.IconCompatParcelizer(context, color);
    }

    @Override
    public void IconCompatParcelizer(Rect outRect, View view, toString parent, toString.Keep state) {
        // The view's layout params must be toString.MediaMetadataCompat, or the cast throws.
        toString.MediaMetadataCompat params = (toString.MediaMetadataCompat) view.getLayoutParams();
        int itemPosition = params.write();
        // Positions below state.RemoteActionCompatParcelizer() get a 10-pixel bottom gap; all
        // others get no offset.
        if (itemPosition < state.RemoteActionCompatParcelizer()) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(Canvas c, toString parent, toString.Keep state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        Log.d("Acme", " Child count is: " + childCount);

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            toString.MediaMetadataCompat params = (toString.MediaMetadataCompat) child.getLayoutParams();
            // The divider starts under the child's bottom margin and spans the parent's width
            // inside its padding.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
